/*
 * f passes this object to hr.a as its drawing block. g then paints one fill rectangle per element
 * and, last, the viewport outline, all through the same origin-and-scale mapping so they line up.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * The minimap's content: a canvas with every element's bounds (groups and markers left out) and the
 * viewport frame, mapped by (x - originX) * scale and (y - originY) * scale. It is its own draw block.
 */
public final class MiniMapContent implements z20, ComposeLambda2 {
    public final float originX;
    public final float scale;
    public final float originY;
    public final float viewX;
    public final float viewY;
    public final float viewW;
    public final float viewH;
    public final long accent;
    public final List shapes;

    public MiniMapContent(float originX, float scale, float originY, float viewX, float viewY, float viewW, float viewH, long accent, List shapes) {
        this.originX = originX;
        this.scale = scale;
        this.originY = originY;
        this.viewX = viewX;
        this.viewY = viewY;
        this.viewW = viewW;
        this.viewH = viewH;
        this.accent = accent;
        this.shapes = shapes;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        sm composer = (sm) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            hr.a(androidx.compose.foundation.layout.b.b, this, composer, 6);
        }
        return an1.a;
    }

    @Override
    public final Object g(Object scopeArg) {
        bw scope = (bw) scopeArg;
        // All element rectangles share one fill colour, which comes from the accent through
        // ColorValue.b with 0.45.
        long fill = ColorValue.b(0.45F, this.accent);
        Iterator iterator = this.shapes.iterator();
        while (iterator.hasNext()) {
            Shape shape = (Shape) iterator.next();
            if (!(shape instanceof GroupItem) && !(shape instanceof MarkerItem)) {
                t21 b = AnnotationPainter.boundsOf(shape);
                // Both extents are raised to at least 1 so tiny elements stay visible. For
                // example, an extent of 5 at scale 0.1 maps to 0.5 and is drawn as 1.
                bw.p(scope, fill, us0.a((b.a - this.originX) * this.scale, (b.b - this.originY) * this.scale), a3.a(Math.max(1.0F, b.c() * this.scale), Math.max(1.0F, b.b() * this.scale)), null, 120);
            }
        }
        // The viewport frame is drawn after every element so it is painted over them. Its size is
        // not clamped, so a very small view can shrink below 1.
        bw.p(scope, this.accent, us0.a((this.viewX - this.originX) * this.scale, (this.viewY - this.originY) * this.scale), a3.a(this.viewW * this.scale, this.viewH * this.scale), new we1(1.5F, 0.0F, 0, 0, null, 30), 104);
        return an1.a;
    }
}
