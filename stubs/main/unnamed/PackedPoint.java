// Stand-in (Compose UI geometry): Offset, the class every Offset box is made as (Vec2 <- ts0 <- PackedPoint)
package unnamed;

public class PackedPoint extends ts0 {
    public PackedPoint(long packed) { super(packed); }

    public static float x(long p) { return Vec2.getX(p); }

    public static float y(long p) { return Vec2.getY(p); }

    public static float xOf(long p) { return Vec2.getX(p); }

    public static float yOf(long p) { return Vec2.getY(p); }
}
