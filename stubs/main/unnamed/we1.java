// Stand-in (Compose UI graphics): Stroke(width, miter, cap, join, pathEffect) draw style; mask bits 0-4 mark defaulted arguments
package unnamed;

import android.graphics.Paint;

/**
 * Copies stroke settings onto an Android Paint in apply, and each set mask bit swaps in a default:
 * mask 2, for example, gives miter 4.
 */
public class we1 {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final f7 pathEffect;

    public we1(float width, float miter, int cap, int join, f7 pathEffect, int mask) {
        this.width = (mask & 1) != 0 ? 0f : width;
        this.miter = (mask & 2) != 0 ? 4f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
        this.pathEffect = (mask & 16) != 0 ? null : pathEffect;
    }

    void apply(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeMiter(miter);
        paint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        paint.setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
        paint.setPathEffect(pathEffect == null ? null : pathEffect.a);
    }
}
