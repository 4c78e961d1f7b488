// Stand-in (Compose UI): ComposeUiNode.Companion under Kotlin-side descriptive names.
package unnamed;

public final class NodeOps {
    public static final NodeFactory factory = ComposeNodeFields.b;
    public static final NodeSetter setModifier = ComposeNodeFields.d;
    public static final NodeSetter setLocalValues = ComposeNodeFields.e;
    public static final NodeSetter setMeasurePolicy = ComposeNodeFields.f;
    public static final NodeSetter setKeyHash = ComposeNodeFields.g;
}
