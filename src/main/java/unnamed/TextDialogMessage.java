/*
 * Passes link as the first argument to vi1.b. When the low two bits of the changed flags equal 2
 * and composer.D() returns true, composer.R() runs instead; variant is only stored.
 */
package unnamed;

/** Text of the share-link dialog: the public link. */
public final class TextDialogMessage implements z20 {
   public final String link;
   public final int variant;

   public TextDialogMessage(String link, int variant) {
      this.link = link;
      this.variant = variant;
   }

   @Override
   public final Object f(Object o, Object o1) {
      sm composer = (sm) o;
      if ((((Integer) o1).intValue() & 3) == 2 && composer.D()) {
         composer.R();
      } else {
         vi1.b(this.link, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
      }
      return an1.a;
   }
}
