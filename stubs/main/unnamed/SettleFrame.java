// Stand-in (Kotlin compiler output for the ripple's SelectionState.settle): its ContinuationImpl frame keeping label, result and the saved owner across suspensions.
package unnamed;

import kotlin.coroutines.Continuation;

public final class SettleFrame extends ep {
    public Object result;
    public int label;
    public SelectionState owner;
    private final SelectionState self;

    public SettleFrame(SelectionState self, Continuation<Object> completion) {
        super(completion);
        this.self = self;
    }

    @Override
    public Object n(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return self.settle(this);
    }
}
