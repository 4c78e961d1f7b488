// Stand-in (R8-merged holder): structuralEqualityPolicy() (k), an ActivityResult contract (ctor: 11 = GetContent),
// and colour helpers (s Black, t White, u(hue) a saturated colour of that hue).
package unnamed;

public final class w81 {
    public static final lc1 k = lc1.structural;
    public final int kind;

    public w81(int kind) {
        this.kind = kind;
    }

    public static long s() {
        return xj.b;
    }

    public static long t() {
        return xj.d;
    }

    public static long u(int hue) {
        return xj.color(android.graphics.Color.HSVToColor(new float[]{hue, 0.75f, 0.85f}));
    }
}
