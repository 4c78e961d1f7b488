// Stand-in (Compose foundation): shape factories a = CircleShape, b = RoundedCornerShape(dp)
package unnamed;

public final class j51 {
    private static final i51 CIRCLE = new i51(0f, 50);

    private j51() {}

    public static i51 a() { return CIRCLE; }

    public static i51 b(float corner) { return new i51(corner, 0); }
}
