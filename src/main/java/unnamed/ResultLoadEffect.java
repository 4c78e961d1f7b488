package unnamed;

/** LaunchedEffect block of MainContent: loads the signed-in user into the user state. */
public final class ResultLoadEffect implements CoroutineScope2 {
   public final wq0 user;
   public final int variant;

   public ResultLoadEffect(wq0 user, Object completion, int variant) {
      this.user = user;
      this.variant = variant;
   }

   @Override
   public final Object f(Object scope, Object continuation) {
      return BoardTasks.loadUser(this.user, continuation);
   }
}
