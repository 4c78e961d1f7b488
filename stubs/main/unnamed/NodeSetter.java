// Stand-in (Compose UI): a ComposeUiNode setter under its descriptive name.
package unnamed;

public class NodeSetter extends h9 {
    public NodeSetter(int op) {
        super(op);
    }
}
