/*
 * Serves as both the button's content and its click handler. f draws a button labelled "New link"
 * with this as its action. a() starts EditorTasks.shareLink with scope, boardId and the busy,
 * linkState and saveStatus holders.
 */
package unnamed;

import android.content.Context;

/** Second button of the share-link dialog: asks the server for a new public link (busy while it runs). */
public final class TextDialogSecondary implements z20, v20 {
   public final Context context;
   public final String link;
   public final Object scope;
   public final String boardId;
   public final wq0 busy;
   public final wq0 linkState;
   public final wq0 saveStatus;

   public TextDialogSecondary(Context context, String link, Object scope, String boardId, wq0 busy, wq0 linkState, wq0 saveStatus) {
      this.context = context;
      this.link = link;
      this.scope = scope;
      this.boardId = boardId;
      this.busy = busy;
      this.linkState = linkState;
      this.saveStatus = saveStatus;
   }

   @Override
   public final Object f(Object o, Object o1) {
      sm composer = (sm) o;
      if ((((Integer) o1).intValue() & 3) == 2 && composer.D()) {
         composer.R();
      } else {
         // While busy holds true the label reads "Creating…" and the last argument is false; busy
         // must hold a Boolean for the unboxing.
         boolean running = (Boolean) this.busy.getValue();
         EditorLayout.button(composer, running ? "Creating…" : "New link", this, !running);
      }
      return an1.a;
   }

   @Override
   public final Object a() {
      EditorTasks.shareLink((kotlinx.coroutines.CoroutineScope) this.scope, this.boardId, this.busy, this.linkState, this.saveStatus);
      return an1.a;
   }
}
