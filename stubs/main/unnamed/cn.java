// Stand-in (Compose UI): ComposeUiNode.Constructor, a node factory; the stand-in's nodes are UiNodes.
package unnamed;

public class cn {
    public static final cn m = new cn("Layout");
    public final String kind;

    public cn(String kind) {
        this.kind = kind;
    }

    static UiNode create(Object factory) {
        return new UiNode(factory instanceof cn ? ((cn) factory).kind : "Layout");
    }
}
