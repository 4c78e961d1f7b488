/*
 * Node factory with two modes fixed at construction. The no-argument constructor sets kind 0 with
 * a fresh gn, which getNodeRoot returns as the root. The ComposeAction constructor sets kind 1
 * with EmptyKey.INSTANCE, which createNode passes to each n11 as its lc1 argument in place of
 * null.
 */
package unnamed;

public final class NodeAdapter extends k11 {
    public final int kind;
    public final Object delegate;

    public NodeAdapter() {
        super(cn.m);
        this.kind = 0;
        this.delegate = new gn();
    }

    @Override
    public final n11 createNode(Object value) {
        switch (this.kind) {
            case 0:
                n11 node = new n11(this, value, value == null, null, true);
                return node;
            default:
                return new n11(this, value, value == null, (lc1) this.delegate, true);
        }
    }

    @Override
    public tn1 getNodeRoot() {
        switch (this.kind) {
            case 0:
                return (gn) this.delegate;
            default:
                return super.getNodeRoot();
        }
    }

    public NodeAdapter(ComposeAction composeBuilder) {
        super(composeBuilder);
        this.kind = 1;
        EmptyKey infoKey = EmptyKey.INSTANCE;
        this.delegate = infoKey;
    }
}
