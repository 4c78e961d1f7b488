/*
 * Singleton ep0 variant that never holds a value: f always reports false and k throws.
 */
package unnamed;

public final class Absent extends ep0 {
   public static final Absent instance = new Absent();

   @Override
   public final boolean f(l11 value) {
      return false;
   }

   @Override
   public final Object k(l11 value) {
      throw new IllegalStateException("");
   }
}
