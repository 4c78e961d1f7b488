// Stand-in (Compose foundation): fillMaxWidth/Height/Size element (direction 0 vertical, 1 horizontal, 2 both).
package androidx.compose.foundation.layout;

public final class FillElement extends unnamed.bp0 {
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}
