// Stand-in (Compose foundation): size/width/height/sizeIn element (NaN = unspecified); a fixed size sets the node's width/height (density 1).
package androidx.compose.foundation.layout;

public final class SizeElement extends unnamed.bp0 implements unnamed.UiNode.Part {
    public final float minWidth, minHeight, maxWidth, maxHeight;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public void attach(unnamed.UiNode node) {
        if (minWidth == maxWidth) node.width = minWidth;
        if (minHeight == maxHeight) node.height = minHeight;
    }
}
