package unnamed;

/**
 * Variant 0 (x20): stores the value it is given in state (the board list's onPick opens that board).
 * Variant 1 (v20): stores the fixed value (a board id into the delete message). Variant 2 (v20): hands the fixed value to
 * the x20 target (opens one board of the list).
 */
public final class StateSetter implements ComposeLambda2, v20 {
   public final int variant;
   public final Object target;
   public final Object value;

   public StateSetter(wq0 state, int variant) {
      this(state, null, variant);
   }

   public StateSetter(Object target, Object value, int variant) {
      this.variant = variant;
      this.target = target;
      this.value = value;
   }

   @Override
   public final Object g(Object o) {
      ((wq0) this.target).setValue(o);
      return an1.a;
   }

   @Override
   public final Object a() {
      if (this.variant == 1) {
         ((wq0) this.target).setValue(this.value);
      } else {
         ((x20) this.target).g(this.value);
      }
      return an1.a;
   }
}
