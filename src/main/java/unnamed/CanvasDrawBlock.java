/*
 * Draw callback for the board canvas: each call to g forwards the captured state holders and
 * lists, plus the draw scope it receives, to AnnotationPainter.drawBoard in one call.
 */
package unnamed;

/** The canvas draw block: draws the whole board through AnnotationPainter.drawBoard. */
public final class CanvasDrawBlock implements ComposeLambda2 {
    /**
     * Fields keep the holders themselves, not their current values, and pass them on unchanged at
     * every draw.
     */
    public final wq0 revision;
    public final wq0 pan;
    public final wq0 zoom;
    public final ItemList shapes;
    public final ItemList selectedIds;
    public final ActionSet actions;
    public final ThemeConfig textMeasurer;
    public final CursorState images;
    public final wq0 dark;
    /**
     * accent is the only plain value among the fields; it is fixed for the life of this object.
     */
    public final long accent;
    public final wq0 marquee;
    public final wq0 strokePoints;
    public final wq0 strokeColor;
    public final wq0 connectorEnd;
    public final wq0 connectorSource;
    public final wq0 laser;

    /**
     * Arguments arrive in the same order drawBoard takes them, with the draw scope added last in
     * g.
     */
    public CanvasDrawBlock(wq0 revision, wq0 pan, wq0 zoom, ItemList shapes, ItemList selectedIds, ActionSet actions, ThemeConfig textMeasurer, CursorState images, wq0 dark, long accent, wq0 marquee, wq0 strokePoints, wq0 strokeColor, wq0 connectorEnd, wq0 connectorSource, wq0 laser) {
        this.revision = revision;
        this.pan = pan;
        this.zoom = zoom;
        this.shapes = shapes;
        this.selectedIds = selectedIds;
        this.actions = actions;
        this.textMeasurer = textMeasurer;
        this.images = images;
        this.dark = dark;
        this.accent = accent;
        this.marquee = marquee;
        this.strokePoints = strokePoints;
        this.strokeColor = strokeColor;
        this.connectorEnd = connectorEnd;
        this.connectorSource = connectorSource;
        this.laser = laser;
    }

    @Override
    public final Object g(Object scope) {
        // shapes and selectedIds are cast to oc1, textMeasurer is cast to dj1 by way of Object,
        // and images goes through EditorLayout.cast; a mismatched type fails here with
        // ClassCastException.
        AnnotationPainter.drawBoard(this.revision, this.pan, this.zoom, (oc1) this.shapes, (oc1) this.selectedIds, this.actions, (dj1) (Object) this.textMeasurer, EditorLayout.cast(this.images), this.dark, this.accent,
                this.marquee, this.strokePoints, this.strokeColor, this.connectorEnd, this.connectorSource, this.laser, (bw) scope);
        // an1.a is the result every lambda in this code returns once its work is done.
        return an1.a;
    }
}
