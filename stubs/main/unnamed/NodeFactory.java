// Stand-in (Compose UI): ComposeUiNode.Constructor under its descriptive name.
package unnamed;

public class NodeFactory extends cn {
    public NodeFactory(String kind) {
        super(kind);
    }
}
