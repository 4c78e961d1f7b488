/*
 * Shows the initials as a clickable text. The same object is both the content block (f) and the
 * click callback (a), and a tap sets expanded to true.
 */
package unnamed;

/** Content of the avatar surface: the user's initials; a tap opens the account menu. */
public final class InitialsContent implements z20, v20 {
   public final String initials;
   public final wq0 expanded;
   public final int variant;

   public InitialsContent(String initials, wq0 expanded, int variant) {
      this.initials = initials;
      this.expanded = expanded;
      this.variant = variant;
   }

   @Override
   public final Object f(Object o, Object o1) {
      sm composer = (sm) o;
      // The content is drawn only when the low two flag bits differ from 2 or D() is false.
      if ((((Integer) o1).intValue() & 3) == 2 && composer.D()) {
         composer.R();
      } else {
         // The object passes itself as the click action with the label "Account", so taps reach
         // a().
         vi1.b(this.initials, androidx.compose.foundation.layout.a.f(androidx.compose.foundation.a.e(yo0.a, true, "Account", this, 0), 8.0F),
            0L, kp0.v(14), n20.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131028);
      }
      return an1.a;
   }

   @Override
   public final Object a() {
      this.expanded.setValue(Boolean.TRUE);
      return an1.a;
   }
}
