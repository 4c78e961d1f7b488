package unnamed;

/** Closes the sticky-note dialog: the edit target pair is cleared. */
public final class ResetAction implements v20 {
   public final wq0 state;
   public final int variant;

   public ResetAction(wq0 state, int variant) {
      this.state = state;
      this.variant = variant;
   }

   @Override
   public final Object a() {
      this.state.setValue(null);
      return an1.a;
   }
}
