package unnamed;

/** Closes the sticky-note dialog: the edit target pair is cleared. */
public final class ResetAction extends DismissAction {
   public ResetAction(wq0 state, int variant) {
      super(state, variant);
   }
}
