/*
 * Lays out a padded row with the "Boards" heading and hands the stored colour, user and onAction
 * on to AnnotationPainter.accountMenu.
 */
package unnamed;

/** Top bar of the board list: the title and the account menu. */
public final class BoardListTopBar implements z20 {
   public final long color;
   public final ImageResult user;
   public final ComposeLambda2 onAction;

   public BoardListTopBar(long color, ImageResult user, ComposeLambda2 onAction) {
      this.color = color;
      this.user = user;
      this.onAction = onAction;
   }

   @Override
   public final Object f(Object o, Object o1) {
      sm composer = (sm) o;
      // When the low two bits of the flags equal 2 and composer.D() is true, only composer.R()
      // runs.
      if ((((Integer) o1).intValue() & 3) == 2 && composer.D()) {
         composer.R();
      } else {
         EditorLayout.row(composer, androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.b.a, 16.0F));
         vi1.b("Boards", r51.a(), 0L, kp0.v(22), n20.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131028);
         // The ImageResult is cast through Object to Flags, so the stored user must also be a
         // Flags at runtime or this throws ClassCastException.
         AnnotationPainter.accountMenu(this.color, (Flags) (Object) this.user, this.onAction, composer, 0);
         EditorLayout.end(composer);
      }
      return an1.a;
   }
}
