// Stand-in (Kotlin stdlib): SuspendLambda under the name the Kotlin state-machine files extend; one thing with rf1.
package unnamed;

public abstract class SuspendBlock extends rf1 {
    public SuspendBlock(int arity, Object completion) {
        super(arity, completion);
    }
}
