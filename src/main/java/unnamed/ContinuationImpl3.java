/*
 * Continuation for a suspending call on o8: n stores the resumed result, sets the label's sign bit
 * and re-enters owner.g with itself.
 */
package unnamed;

public final class ContinuationImpl3 extends ep {
   public Object result;
   public int label;
   public o8 receiver;
   public x20 callback;
   public final o8 owner;

   public ContinuationImpl3(o8 owner, ep completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object n(Object result) {
      this.result = result;
      // flags the call as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.g(null, this);
   }
}
