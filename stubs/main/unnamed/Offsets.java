// Stand-in (Compose UI geometry): Offset packer pack(x, y) and readers x/y of a packed Offset
package unnamed;

public final class Offsets {
    private Offsets() {}

    public static long pack(float x, float y) { return us0.a(x, y); }

    public static float x(long p) { return Vec2.getX(p); }

    public static float y(long p) { return Vec2.getY(p); }
}
