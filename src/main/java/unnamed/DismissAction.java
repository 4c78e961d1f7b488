package unnamed;

/** Closes a dialog or leaves a screen by clearing its state; variant 9 is the version dialog, whose state is a Boolean. */
public class DismissAction implements v20 {
   public final wq0 state;
   public final int variant;

   public DismissAction(wq0 state, int variant) {
      this.state = state;
      this.variant = variant;
   }

   @Override
   public final Object a() {
      this.state.setValue(this.variant == 9 ? Boolean.FALSE : null);
      return an1.a;
   }
}
