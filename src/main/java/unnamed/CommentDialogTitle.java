package unnamed;

/** Title of the comment dialog: a new comment until its first post, then the thread. */
public final class CommentDialogTitle implements z20 {
   public final CommentShape comment;
   public final int variant;

   public CommentDialogTitle(CommentShape comment, int variant) {
      this.comment = comment;
      this.variant = variant;
   }

   @Override
   public final Object f(Object o, Object o1) {
      sm composer = (sm) o;
      if ((((Integer) o1).intValue() & 3) == 2 && composer.D()) {
         composer.R();
      } else {
         String title = BoardTasks.commentLines(this.comment, java.util.Collections.emptyList()).isEmpty() ? "New comment" : "Comment";
         vi1.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
      }
      return an1.a;
   }
}
