// Stand-in (Compose UI geometry): Offset packer pack(x, y)
package unnamed;

public final class Vec2Packing {
    private Vec2Packing() {}

    public static long pack(float x, float y) { return us0.a(x, y); }
}
