// Stand-in (Compose foundation/material icons + kotlinx.coroutines): R8-merged holder: BasicText (a), the check-mark icon (z), recoverResult (N).
package unnamed;

public final class ds1 {
    private static Particle check;

    public static void a(String text, ModifierChain modifier, mj1 style, int overflow, boolean softWrap, int maxLines, int minLines, sm composer,
            int changed, int defaults) {
        UiNode.begin(composer, "Text", modifier).text = text;
        UiNode.end(composer);
    }

    /** Icons.Filled.Check: M9,16.17 L4.83,12 l-1.42,1.41 L9,19 L21,7 l-1.41,-1.41 z. */
    public static Particle z() {
        if (check == null) {
            PathBuilder path = new PathBuilder(1);
            path.moveTo(9f, 16.17f);
            path.lineTo(4.83f, 12f);
            path.relativeLineTo(-1.42f, 1.41f);
            path.lineTo(9f, 19f);
            path.lineTo(21f, 7f);
            path.relativeLineTo(-1.41f, -1.41f);
            path.close();
            VectorBuilder builder = new VectorBuilder("Filled.Check", false);
            VectorBuilder.addPath(builder, path.nodes, 0, new SolidColor(0xFF000000L << 32));
            check = builder.build();
        }
        return check;
    }

    /** recoverResult: a failed completion state becomes a Result failure. */
    public static Object N(Object state) {
        return state instanceof FailedState ? new d41(((FailedState) state).cause) : state;
    }
}
