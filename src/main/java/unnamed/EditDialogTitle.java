/*
 * Emits the dialog title as one vi1.b text. Kind 0 and kind 1 choose between a "New" and an "Edit"
 * title by whether target is null. Every other kind shows "Shape text", whatever target holds.
 */
package unnamed;

/** Title of the sticky-note (kind 0), text-label (1) and shape-text (2) dialogs; new or edit by whether target is null. */
public final class EditDialogTitle implements z20 {
   public final int kind;
   public final Object target;

   public EditDialogTitle(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object f(Object o, Object o1) {
      sm composer = (sm) o;
      if ((((Integer) o1).intValue() & 3) == 2 && composer.D()) {
         composer.R();
      } else {
         String title;
         if (this.kind == 0) {
            title = this.target == null ? "New sticky note" : "Edit sticky note";
         } else if (this.kind == 1) {
            title = this.target == null ? "New text" : "Edit text";
         } else {
            title = "Shape text";
         }
         vi1.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
      }
      return an1.a;
   }
}
