// Stand-in (Compose UI graphics): DrawScope drawing onto an android.graphics.Canvas; statics are the R8 $default draw helpers (first arg the scope)
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Draws straight onto an Android Canvas. Unlike Compose's DrawScope helpers, most statics ignore
 * the defaults mask, so alpha, color filter and blend mode are never applied, and a defaulted
 * argument such as drawCircle's center is used as passed. drawImage honours only its
 * destination-size and alpha defaults.
 */
public class bw {
    public final Canvas canvas;
    private final DrawContext context;

    public bw(Canvas canvas, float width, float height) {
        this.canvas = canvas;
        this.context = new DrawContext(canvas, us0.a(width, height));
    }

    public DrawContext C() { return context; }

    private static Paint paint(long color, we1 stroke) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(xj.argb(color));
        if (stroke != null) stroke.apply(paint);
        return paint;
    }

    private static RectF rect(long topLeft, long size) {
        float x = Vec2.getX(topLeft), y = Vec2.getY(topLeft);
        return new RectF(x, y, x + Vec2.getX(size), y + Vec2.getY(size));
    }

    public static void h0(bw scope, e7 path, long color, we1 stroke, int mask) {
        scope.canvas.drawPath(path.a, paint(color, stroke));
    }

    public static void T(bw scope, long color, long topLeft, long size, long cornerRadius, we1 stroke, int mask) {
        scope.canvas.drawRoundRect(rect(topLeft, size), Vec2.getX(cornerRadius), Vec2.getY(cornerRadius), paint(color, stroke));
    }

    public static void p(bw scope, long color, long topLeft, long size, we1 stroke, int mask) {
        scope.canvas.drawRect(rect(topLeft, size), paint(color, stroke));
    }

    public static void g0(bw scope, long color, long topLeft, long size, we1 stroke, int mask) {
        scope.canvas.drawOval(rect(topLeft, size), paint(color, stroke));
    }

    public static void N(bw scope, long color, long start, long end, float width, f7 pathEffect, int mask) {
        we1 stroke = new we1((mask & 8) != 0 ? 0f : width, 4f, (mask & 16) != 0 ? 0 : 1, 0, (mask & 32) != 0 ? null : pathEffect, 0);
        Paint paint = paint(color, stroke);
        scope.canvas.drawLine(Vec2.getX(start), Vec2.getY(start), Vec2.getX(end), Vec2.getY(end), paint);
    }

    public static void N(bw scope, long color, ts0 start, long end, float width, f7 pathEffect, int mask) {
        N(scope, color, start.a, end, width, pathEffect, mask);
    }

    public static void Z(bw scope, long color, float radius, long center, int mask) {
        scope.canvas.drawCircle(Vec2.getX(center), Vec2.getY(center), radius, paint(color, null));
    }

    public static void j0(bw scope, i6 image, long srcOffset, long dstOffset, long dstSize, float alpha, Object style, int mask) {
        android.graphics.Bitmap bitmap = image.a;
        int sx = k90.c(srcOffset), sy = k90.b(srcOffset), dx = k90.c(dstOffset), dy = k90.b(dstOffset);
        Rect src = new Rect(sx, sy, bitmap.getWidth(), bitmap.getHeight());
        Rect dst = (mask & 16) != 0 ? new Rect(dx, dy, dx + src.width(), dy + src.height())
                : new Rect(dx, dy, dx + k90.c(dstSize), dy + k90.b(dstSize));
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        if ((mask & 32) == 0) paint.setAlpha(Math.round(alpha * 255f));
        scope.canvas.drawBitmap(bitmap, src, dst, paint);
    }
}
