// Stand-in (Compose foundation): Modifier.background element (colour as a packed Color long, shape).
package androidx.compose.foundation;

public final class BackgroundElement extends unnamed.bp0 {
    public final long color;
    public final Object shape;

    public BackgroundElement(long color, Object shape) {
        this.color = color;
        this.shape = shape;
    }
}
