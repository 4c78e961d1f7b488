// Stand-in (Compose foundation): Modifier.border element (width in dp, brush, shape).
package androidx.compose.foundation;

public final class BorderModifierNodeElement extends unnamed.bp0 {
    public final float width;
    public final Object brush, shape;

    public BorderModifierNodeElement(float width, Object brush, Object shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
