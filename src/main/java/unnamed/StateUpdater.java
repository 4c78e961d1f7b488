/*
 * Sets the expanded holder to Boolean.FALSE whenever a() is called, whatever variant was passed to
 * the constructor.
 */
package unnamed;

/** The account menu's onDismissRequest: the menu closes. */
public final class StateUpdater implements v20 {
   public final wq0 expanded;
   public final int variant;

   public StateUpdater(wq0 expanded, int variant) {
      this.expanded = expanded;
      this.variant = variant;
   }

   @Override
   public final Object a() {
      this.expanded.setValue(Boolean.FALSE);
      return an1.a;
   }
}
