// Stand-in (Compose UI geometry): Rect under the name Bounds (RectF2 <- Bounds <- t21)
package unnamed;

public class Bounds extends RectF2 {
    public Bounds(float left, float top, float right, float bottom) { super(left, top, right, bottom); }
}
