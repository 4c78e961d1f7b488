/*
 * Renders a text button that is its own click handler and sets the held state to null when
 * clicked. The label is "Cancel" unless the package-private constructor supplies another one.
 */
package unnamed;

/** Cancel button of a dialog: clears the dialog's state (variant 10: the "Delete board?" message). */
public class DialogDismissButton implements z20, v20 {
   public final wq0 state;
   public final int variant;
   private final String label;

   public DialogDismissButton(wq0 state, int variant) {
      this(state, variant, "Cancel");
   }

   DialogDismissButton(wq0 state, int variant, String label) {
      this.state = state;
      this.variant = variant;
      this.label = label;
   }

   @Override
   public final Object f(Object o, Object o1) {
      sm composer = (sm) o;
      if ((((Integer) o1).intValue() & 3) == 2 && composer.D()) {
         composer.R();
      } else {
         // Passing this as onClick ties the button's click to a() below.
         EditorLayout.button(composer, label, this, true);
      }
      return an1.a;
   }

   @Override
   public final Object a() {
      this.state.setValue(null);
      return an1.a;
   }
}
