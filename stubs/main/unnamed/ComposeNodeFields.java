// Stand-in (Compose UI): ComposeUiNode.Companion (Constructor b, SetModifier d, SetResolvedCompositionLocals e, SetMeasurePolicy f, SetCompositeKeyHash g).
package unnamed;

public final class ComposeNodeFields {
    public static final NodeFactory b = new NodeFactory("Layout");
    public static final NodeSetter d = new NodeSetter(0);
    public static final NodeSetter e = new NodeSetter(1);
    public static final NodeSetter f = new NodeSetter(2);
    public static final NodeSetter g = new NodeSetter(3);
}
