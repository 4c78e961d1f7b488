/*
 * Draws a column of zoom controls and applies the step buttons. + and − are EditorActions on this
 * with factors 1.25 and 0.8, which run passes, together with canvasSize, pan and zoom, to
 * AnnotationPainter.zoomBy. Fit uses a CanvasAction over the shapes, canvasSize, zoom and pan
 * instead of run.
 */
package unnamed;

/** The zoom side panel: zoom in, the zoom percentage, zoom out and zoom to fit (0.2 to 5). */
public final class ZoomPanel implements z20, EditorCommands {
    public final ItemList shapes;
    public final wq0 canvasSize;
    public final wq0 zoom;
    public final wq0 pan;
    public final long accent;
    public final wq0 dark;

    public ZoomPanel(ItemList shapes, wq0 canvasSize, wq0 zoom, wq0 pan, long accent, wq0 dark) {
        this.shapes = shapes;
        this.canvasSize = canvasSize;
        this.zoom = zoom;
        this.pan = pan;
        this.accent = accent;
        this.dark = dark;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        sm composer = (sm) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.R();
            return an1.a;
        }
        EditorLayout.column(composer, androidx.compose.foundation.layout.a.f(yo0.a, 4.0F));
        EditorLayout.button(composer, "+", new EditorAction(this, 0, 1.25F), true);
        // The percentage is zoom × 100 rounded: a zoom of 0.8 shows 80% and 1.5625 shows 156%.
        EditorLayout.text(composer, Math.round(((Number) this.zoom.getValue()).floatValue() * 100.0F) + "%", (Boolean) this.dark.getValue() ? ColorValue.d : this.accent, 12);
        EditorLayout.button(composer, "−", new EditorAction(this, 0, 0.8F), true);
        EditorLayout.button(composer, "Fit", new CanvasAction((oc1) this.shapes, this.canvasSize, this.zoom, this.pan), true);
        EditorLayout.end(composer);
        return an1.a;
    }

    @Override
    public final void run(int kind, Object arg) {
        // kind is ignored; arg must be a Float, as the factors 1.25F and 0.8F are.
        AnnotationPainter.zoomBy(this.canvasSize, this.pan, this.zoom, (Float) arg);
    }
}
