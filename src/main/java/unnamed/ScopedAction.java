package unnamed;

/** The board list's "New board": creates a board on the server, then opens it by storing its id. */
public final class ScopedAction implements ComposeAction {
   public final Object scope;
   public final int variant;
   public final wq0 boardId;

   public ScopedAction(Object scope, int variant, wq0 boardId) {
      this.scope = scope;
      this.variant = variant;
      this.boardId = boardId;
   }

   @Override
   public final Object a() {
      BoardTasks.createBoard((kotlinx.coroutines.CoroutineScope) this.scope, this.boardId);
      return an1.a;
   }
}
