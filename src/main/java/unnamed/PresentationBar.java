/*
 * Draws the presentation bar and moves between frames. f reads the current frame index and lays
 * out a row with four buttons: previous, aimed at index - 1; the 1-based position against
 * frames.size(); next, aimed at index + 1; and exit, backed by a CanvasAction over presenting,
 * savedView, zoom and pan. run takes the target index from arg and hands it to
 * AnnotationPainter.zoomToFit, together with the view holders and the shape list.
 */
package unnamed;

import java.util.List;

/** The presentation bar: previous frame, "n / N", next frame, exit (restores the saved view). */
public final class PresentationBar implements z20, EditorCommands {
    public final List frames;
    public final wq0 frameIndex;
    public final ItemList shapes;
    public final wq0 presenting;
    public final wq0 canvasSize;
    public final wq0 zoom;
    public final wq0 pan;
    public final wq0 savedView;

    public PresentationBar(List frames, wq0 frameIndex, ItemList shapes, wq0 presenting, wq0 canvasSize, wq0 zoom, wq0 pan, wq0 savedView) {
        this.frames = frames;
        this.frameIndex = frameIndex;
        this.shapes = shapes;
        this.presenting = presenting;
        this.canvasSize = canvasSize;
        this.zoom = zoom;
        this.pan = pan;
        this.savedView = savedView;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        sm composer = (sm) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.R();
            return an1.a;
        }
        int index = AnnotationPainter.readInt(this.frameIndex);
        EditorLayout.row(composer, androidx.compose.foundation.layout.a.h(yo0.a, 8.0F, 0.0F, 2));
        ao0.h(new EditorAction(this, 0, index - 1), null, index > 0, null, null, null, x4.z(-1370511540, new ComposeContentLambda(4), composer), composer, 805306368, index > 0 ? 510 : 506);
        // The position is 1-based: index 0 of three frames shows "1 / 3", and with no frames and
        // index 0 it shows "1 / 0".
        EditorLayout.text(composer, (index + 1) + " / " + this.frames.size(), ColorValue.TINT, 14);
        // more is false on the last frame (index 2 of 3) and when frames is empty and index is 0.
        boolean more = index < this.frames.size() - 1;
        ao0.h(new EditorAction(this, 0, index + 1), null, more, null, null, null, x4.z(-1370511541, new ComposeContentLambda(5), composer), composer, 805306368, more ? 510 : 506);
        ao0.h(new CanvasAction(this.presenting, this.savedView, this.zoom, this.pan), null, false, null, null, null, x4.z(-1370511542, new ComposeContentLambda(7), composer), composer, 805306368, 510);
        EditorLayout.end(composer);
        return an1.a;
    }

    @Override
    public final void run(int kind, Object arg) {
        AnnotationPainter.zoomToFit((Integer) arg, this.presenting, this.frameIndex, this.canvasSize, this.zoom, this.pan, EditorLayout.cast(this.shapes));
    }
}
