// Stand-in (Compose UI graphics): Color under its obfuscated name xj (box field a = packed colour, sRGB = argb << 32; static colours, copy(alpha) b)
package unnamed;

public class xj {
    public static final long b = color(0xFF000000L);
    public static final long c = color(0xFF888888L);
    public static final long d = color(0xFFFFFFFFL);
    public static final long g = 0L;

    public final long a;

    public xj(long a) { this.a = a; }

    public static long color(long argb) { return (argb & 0xffffffffL) << 32; }

    public static int argb(long color) { return (int) (color >>> 32); }

    public static long b(float alpha, long color) {
        int al = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return color(((long) al << 24) | (argb(color) & 0xffffffL));
    }

    @Override
    public boolean equals(Object o) { return o instanceof xj && ((xj) o).a == a; }

    @Override
    public int hashCode() { return Long.hashCode(a); }
}
