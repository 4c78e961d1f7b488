// Stand-in (Compose UI): Modifier.drawBehind element; adds its block (x20 taking the DrawScope bw) to the node.
package androidx.compose.ui.draw;

public final class DrawBehindElement extends unnamed.bp0 implements unnamed.UiNode.Part {
    public final unnamed.x20 onDraw;

    public DrawBehindElement(unnamed.x20 onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public void attach(unnamed.UiNode node) {
        node.drawBlocks.add(onDraw);
    }
}
