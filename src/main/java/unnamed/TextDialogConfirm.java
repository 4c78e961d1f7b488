/*
 * Draws the Copy link button, unless the low two bits of the changed flags are 2 and composer.D()
 * is true, in which case composer.R() is called instead. The click action is a fresh CanvasAction
 * over context, link, saveStatus and linkState with variant 3. The button's last argument is
 * !link.isEmpty(), which is false for an empty link.
 */
package unnamed;

import android.content.Context;

/** "Copy link" button of the share-link dialog: CanvasAction copies the link ("Link copied") and closes the dialog. */
public final class TextDialogConfirm implements z20 {
   public final Context context;
   public final String link;
   public final wq0 saveStatus;
   public final wq0 linkState;

   public TextDialogConfirm(Context context, String link, wq0 saveStatus, wq0 linkState) {
      this.context = context;
      this.link = link;
      this.saveStatus = saveStatus;
      this.linkState = linkState;
   }

   @Override
   public final Object f(Object o, Object o1) {
      sm composer = (sm) o;
      if ((((Integer) o1).intValue() & 3) == 2 && composer.D()) {
         composer.R();
      } else {
         EditorLayout.button(composer, "Copy link", new CanvasAction(this.context, this.link, this.saveStatus, this.linkState, 3), !this.link.isEmpty());
      }
      return an1.a;
   }
}
