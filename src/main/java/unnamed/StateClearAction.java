package unnamed;

/** Clears the state: variant 5 leaves the open board (back to the list), variant 16 closes the delete dialog. */
public final class StateClearAction implements ComposeAction {
   public final wq0 state;
   public final int variant;

   public StateClearAction(wq0 state, int variant) {
      this.state = state;
      this.variant = variant;
   }

   @Override
   public final Object a() {
      this.state.setValue(null);
      return an1.a;
   }
}
