/*
 * Overrides yj1 so that d and g return this unchanged and f does nothing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends yj1 {
   @Override
   public final yj1 d(long timeout) {
      return this;
   }

   @Override
   public final void f() {
   }

   @Override
   public final yj1 g(long timeout, TimeUnit unit) {
      return this;
   }
}
