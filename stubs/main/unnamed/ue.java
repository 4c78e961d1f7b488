// Stand-in (Compose foundation): Box measure policy (e) and the content-less Box(modifier) (a).
package unnamed;

public final class ue {
    public static IntrinsicSizeMeasurer e(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy("Box", null, alignment);
    }

    public static void a(ModifierChain modifier, sm composer, int changed) {
        UiNode.begin(composer, "Box", modifier);
        UiNode.end(composer);
    }
}
