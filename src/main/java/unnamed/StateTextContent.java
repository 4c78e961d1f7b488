package unnamed;

/**
 * A text field bound to a String state, with the placeholder of its dialog (variant 3 sticky note, 6 text label, 7 shape text,
 * 8 table cell); variant 9 is the version dialog's "Close" button on its Boolean state.
 */
public final class StateTextContent implements z20, x20, v20 {
   public final wq0 state;
   public final int variant;

   public StateTextContent(wq0 state, int variant) {
      this.state = state;
      this.variant = variant;
   }

   @Override
   public final Object f(Object o, Object o1) {
      sm composer = (sm) o;
      if ((((Integer) o1).intValue() & 3) == 2 && composer.D()) {
         composer.R();
      } else if (this.variant == 9) {
         EditorLayout.button(composer, "Close", this, true);
      } else {
         int placeholder = this.variant == 3 ? 11 : this.variant == 6 ? 12 : this.variant == 7 ? 14 : 15;
         Material.outlinedTextField((String) this.state.getValue(), this, null, true, null, new ComposeContentLambda(placeholder), this.variant >= 7, composer);
      }
      return an1.a;
   }

   @Override
   public final Object g(Object o) {
      this.state.setValue(o);
      return an1.a;
   }

   @Override
   public final Object a() {
      this.state.setValue(Boolean.FALSE);
      return an1.a;
   }
}
