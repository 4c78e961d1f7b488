// Stand-in (Compose UI geometry): Offset packer pack(x, y); holder of the cached Refresh icon
package unnamed;

public final class PointEncoder {
    public static Particle refresh;

    private PointEncoder() {}

    public static long pack(float x, float y) { return us0.a(x, y); }
}
