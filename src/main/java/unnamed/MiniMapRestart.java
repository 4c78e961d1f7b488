/*
 * Captures every argument of one MiniMap call. f calls MiniMap again with them, using f's first
 * argument as the Composer and ignoring its second.
 */
package unnamed;

import java.util.List;

/** Restart lambda of the minimap (AnnotationPainter.MiniMap): runs it again with the same arguments. */
public final class MiniMapRestart implements z20 {
    public final ModifierChain modifier;
    public final List shapes;
    /**
     * pan and viewport stay packed longs and reach MiniMap unchanged, as do zoom, revision, dark
     * and accent.
     */
    public final long pan;
    public final float zoom;
    public final long viewport;
    public final int revision;
    public final boolean dark;
    public final long accent;
    public final CoroutineScope2 onTap;
    /**
     * The caller's change flags are stored as given; f sets bit 0 and passes them through
     * updateChangedFlags before the rerun.
     */
    public final int changed;

    public MiniMapRestart(ModifierChain modifier, List shapes, long pan, float zoom, long viewport, int revision, boolean dark, long accent, CoroutineScope2 onTap, int changed) {
        this.modifier = modifier;
        this.shapes = shapes;
        this.pan = pan;
        this.zoom = zoom;
        this.viewport = viewport;
        this.revision = revision;
        this.dark = dark;
        this.accent = accent;
        this.onTap = onTap;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        AnnotationPainter.MiniMap(this.modifier, this.shapes, this.pan, this.zoom, this.viewport, this.revision, this.dark, this.accent, this.onTap, (Composer) composer, RecomposeUtils.updateChangedFlags(this.changed | 1));
        return an1.a;
    }
}
