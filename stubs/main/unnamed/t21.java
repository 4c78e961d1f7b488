// Stand-in (Compose UI geometry): androidx Rect under its obfuscated name t21 (fields a..d = left, top, right, bottom)
package unnamed;

public class t21 extends Bounds {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public t21(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
        a = left;
        b = top;
        c = right;
        d = bottom;
    }

    public ts0 a() { return getCenter(); }

    public float b() { return height(); }

    public float c() { return width(); }
}
