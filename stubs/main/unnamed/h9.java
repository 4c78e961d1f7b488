// Stand-in (Compose UI): a ComposeUiNode setter (SetModifier, SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash).
package unnamed;

public class h9 {
    /** 0 modifier, 1 locals, 2 measure policy, 3 key hash. */
    public final int op;

    public h9(int op) {
        this.op = op;
    }

    void apply(sm composer, Object value) {
        if (op == 0 && value != null) composer.currentUiNode().setModifier(value);
    }
}
