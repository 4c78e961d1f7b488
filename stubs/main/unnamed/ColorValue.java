// Stand-in (Compose UI graphics): Color under the name ColorValue (named colours, withAlpha = copy(alpha), compare = equals)
package unnamed;

public class ColorValue extends xj {
    public static final long FILL = color(0xFF000000L);
    public static final long TINT = color(0xFF1C1B1FL);
    public static final long DESTRUCTIVE = color(0xFFC62F22L);
    public static final long muted = color(0xFF6B7280L);
    public static final long light = color(0xFFFFFFFFL);
    public static final int defaultValue = 5;

    public ColorValue(long a) { super(a); }

    public static long withAlpha(float alpha, long color) { return b(alpha, color); }

    public static boolean compare(long x, long y) { return x == y; }
}
