// Stand-in (Compose runtime): the one mutable state class (wq0 = MutableValue = MutableState = StateCell = SnapshotValue);
// a write of a new value schedules a recomposition.
package unnamed;

public class wq0 implements MutableValue {
    private volatile Object value;
    private final lc1 policy;

    public wq0(Object value, lc1 policy) {
        this.value = value;
        this.policy = policy != null ? policy : lc1.structural;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object v) {
        if (policy.equivalent(value, v)) return;
        value = v;
        ComposeHost.invalidate();
    }
}
