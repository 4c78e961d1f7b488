package unnamed;

/** LaunchedEffect block of the board list: loads the boards into boards, or the failure text into error. */
public final class StatePairEffect implements CoroutineScope2 {
   public final wq0 boards;
   public final wq0 error;
   public final int variant;

   public StatePairEffect(wq0 boards, wq0 error, Object completion, int variant) {
      this.boards = boards;
      this.error = error;
      this.variant = variant;
   }

   @Override
   public final Object f(Object scope, Object continuation) {
      return BoardTasks.loadBoards(this.boards, this.error, continuation);
   }
}
