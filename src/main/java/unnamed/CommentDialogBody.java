/*
 * Composes the comment dialog's content and also serves as the draft field's change handler: f
 * draws each line that BoardTasks.commentLines returns for the comment and its replies, followed
 * by a text field; g writes each edit back into draft.
 */
package unnamed;

import java.util.Iterator;

/** Body of the comment dialog: the first post and the replies ("author: text"), then the draft field. */
public final class CommentDialogBody implements z20, x20 {
   public final CommentShape comment;
   public final ya0 replies;
   public final wq0 draft;

   public CommentDialogBody(CommentShape comment, ya0 replies, wq0 draft) {
      this.comment = comment;
      this.replies = replies;
      this.draft = draft;
   }

   @Override
   public final Object f(Object o, Object o1) {
      sm composer = (sm) o;
      if ((((Integer) o1).intValue() & 3) == 2 && composer.D()) {
         composer.R();
      } else {
         EditorLayout.column(composer, (bp0) rs0.D(androidx.compose.foundation.layout.b.e(yo0.a, 0.0F, 340.0F, 1), rs0.x(composer)));
         Iterator lines = BoardTasks.commentLines(this.comment, this.replies).iterator();
         while (lines.hasNext()) {
            // Each line becomes one text with 4 units of vertical padding.
            vi1.b((String) lines.next(), androidx.compose.foundation.layout.a.h(yo0.a, 0.0F, 4.0F, 1), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
               composer, 48, 0, 131068);
         }
         // The field shows draft and gets this as its handler, so each keystroke passes through g.
         Material.outlinedTextField((String) this.draft.getValue(), this, null, true, null, new ComposeContentLambda(11), false, composer);
         EditorLayout.end(composer);
      }
      return an1.a;
   }

   @Override
   public final Object g(Object o) {
      // The new text is stored as it comes, with no trimming or check.
      this.draft.setValue(o);
      return an1.a;
   }
}
