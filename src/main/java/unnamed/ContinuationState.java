/*
 * Suspension state for RenderScope.invoke, holding the saved scope, item, cursor and step label
 * between resumptions.
 */
package unnamed;

public final class ContinuationState extends ContinuationImpl2 {
    public RenderScope savedScope;
    public FlowItem savedItem;
    public FlowCursor savedCursor;
    public Object result;
    public int label;
    public final RenderScope owner;

    public ContinuationState(RenderScope owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit of label is set before owner.invoke is re-entered with this object and the
        // resumed result.
        this.label |= 0x80000000;
        return this.owner.invoke(null, null, this);
    }
}
