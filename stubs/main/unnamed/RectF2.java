// Stand-in (Compose UI geometry): root of the Rect class chain RectF2 <- Bounds <- t21 (fields left/top/right/bottom)
package unnamed;

public class RectF2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectF2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float width() { return right - left; }

    public float height() { return bottom - top; }

    public float getWidth() { return right - left; }

    public float getHeight() { return bottom - top; }

    public ts0 getCenter() { return ts0.a(us0.a((left + right) / 2f, (top + bottom) / 2f)); }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RectF2)) return false;
        RectF2 r = (RectF2) o;
        // Uses primitive ==, so NaN edges never match and -0f equals 0f, unlike Compose's
        // data-class Rect, which compares with Float.compare.
        return r.left == left && r.top == top && r.right == right && r.bottom == bottom;
    }

    @Override
    public int hashCode() { return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom); }
}
