// Stand-in (Compose UI geometry/text): Offset(x, y) packer a, DrawScope.drawText e (measure and draw) and f (draw a TextLayoutResult)
package unnamed;

public final class us0 {
    private us0() {}

    public static long a(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static void e(bw scope, dj1 measurer, String text, long topLeft, mj1 style) {
        f(scope, dj1.a(measurer, text, style, 0L, 1020), topLeft);
    }

    public static void f(bw scope, yi1 layout, long topLeft) {
        layout.draw(scope.canvas, Vec2.getX(topLeft), Vec2.getY(topLeft));
    }
}
