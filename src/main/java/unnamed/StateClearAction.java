package unnamed;

/** Clears the state: variant 5 leaves the open board (back to the list), variant 16 closes the delete dialog. */
public final class StateClearAction extends DismissAction implements ComposeAction {
   public StateClearAction(wq0 state, int variant) {
      super(state, variant);
   }
}
