/*
 * Renders a "Delete" text button through EditorLayout.button and is its own click handler. A click
 * hands the stored scope, board id and the message, boards and error states to
 * BoardTasks.deleteBoard.
 */
package unnamed;

/** "Delete board?" confirm button: deletes the board whose id is the message, then reloads the list. */
public final class DialogConfirmButton implements z20, v20 {
   public final String boardId;
   public final Object scope;
   public final wq0 message;
   public final wq0 boards;
   public final wq0 error;

   public DialogConfirmButton(String boardId, Object scope, wq0 message, wq0 boards, wq0 error) {
      this.boardId = boardId;
      this.scope = scope;
      this.message = message;
      this.boards = boards;
      this.error = error;
   }

   @Override
   public final Object f(Object o, Object o1) {
      sm composer = (sm) o;
      if ((((Integer) o1).intValue() & 3) == 2 && composer.D()) {
         composer.R();
      } else {
         EditorLayout.button(composer, "Delete", this, true);
      }
      return an1.a;
   }

   @Override
   public final Object a() {
      // scope is held as Object and cast only here, so a value that is not a CoroutineScope fails
      // on click, not at construction.
      BoardTasks.deleteBoard((kotlinx.coroutines.CoroutineScope) this.scope, this.boardId, this.message, this.boards, this.error);
      return an1.a;
   }
}
