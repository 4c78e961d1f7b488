/*
 * Sets pan so the tapped board point sits at the centre of the canvas at the current zoom.
 */
package unnamed;

/** Minimap tap: centres the view on the tapped board point (x, y). */
public final class MiniMapCenterAction implements CoroutineScope2 {
    public final wq0 canvasSize;
    public final wq0 zoom;
    public final wq0 pan;

    public MiniMapCenterAction(wq0 canvasSize, wq0 zoom, wq0 pan) {
        this.canvasSize = canvasSize;
        this.zoom = zoom;
        this.pan = pan;
    }

    @Override
    public final Object f(Object x, Object y) {
        long size = ((k90) this.canvasSize.getValue()).a;
        float scale = ((Number) this.zoom.getValue()).floatValue();
        // The high and low 32 bits of canvasSize give the two axes. For example, an axis of 800
        // with zoom 2 and x 100 gives pan 400 - 200 = 200.
        AnnotationPainter.setPoint(this.pan, us0.a((int) (size >> 32) / 2.0F - ((Number) x).floatValue() * scale, (int) (size & 0xffffffffL) / 2.0F - ((Number) y).floatValue() * scale));
        return an1.a;
    }
}
