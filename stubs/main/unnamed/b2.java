// Stand-in (Compose UI graphics): DrawTransform of a DrawScope (v = translate, t = scale about a pivot, s = rotate about a pivot)
package unnamed;

public class b2 {
    private final android.graphics.Canvas canvas;

    public b2(android.graphics.Canvas canvas) { this.canvas = canvas; }

    public void v(float dx, float dy) { canvas.translate(dx, dy); }

    public void t(float sx, float sy, long pivot) { canvas.scale(sx, sy, Vec2.getX(pivot), Vec2.getY(pivot)); }

    public void s(float degrees, long pivot) { canvas.rotate(degrees, Vec2.getX(pivot), Vec2.getY(pivot)); }
}
