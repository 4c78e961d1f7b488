// Stand-in (Compose UI geometry): root of the Offset class chain Vec2 <- ts0 <- PackedPoint (field packed, x/y readers)
package unnamed;

public class Vec2 {
    public final long packed;

    public Vec2(long packed) { this.packed = packed; }

    public static float getX(long p) { return Float.intBitsToFloat((int) (p >>> 32)); }

    public static float getY(long p) { return Float.intBitsToFloat((int) p); }

    @Override
    public boolean equals(Object o) { return o instanceof Vec2 && ((Vec2) o).packed == packed; }

    @Override
    public int hashCode() { return Long.hashCode(packed); }
}
