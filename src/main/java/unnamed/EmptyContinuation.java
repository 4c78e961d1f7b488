/*
 * Two shared instances act as continuations. ALREADY_COMPLETE (variant 0) throws
 * IllegalStateException from both e() and h() and uses that message as its text, while NOOP
 * returns ey.d from e() and ignores any result passed to h().
 */
package unnamed;

public final class EmptyContinuation implements dp {
   public static final EmptyContinuation ALREADY_COMPLETE;
   public static final EmptyContinuation NOOP;
   /**
    * 0 selects the throwing behaviour; every other value behaves like NOOP.
    */
   public final int variant;

   static {
      ALREADY_COMPLETE = new EmptyContinuation(0);
      NOOP = new EmptyContinuation(1);
   }

   public EmptyContinuation(int variant) {
      this.variant = variant;
   }

   private final void ignore(Object value) {
   }

   @Override
   public final eq e() {
      switch (this.variant) {
         case 0:
            throw new IllegalStateException("This continuation is already complete");
         default:
            return ey.d;
      }
   }

   @Override
   public final void h(Object result) {
      switch (this.variant) {
         case 0:
            throw new IllegalStateException("This continuation is already complete");
         default:
            return;
      }
   }

   @Override
   public String toString() {
      switch (this.variant) {
         case 0:
            return "This continuation is already complete";
         default:
            return super.toString();
      }
   }
}
