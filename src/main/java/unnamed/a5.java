package unnamed;

/**
 * Two uses in ap: the restart lambda of ap.a (changed, 4, colors, content), and the popup content of
 * ap.c (colors, callback), which lays the menu out with ap.a around the items the callback composes.
 */
public final class a5 implements z20 {
    public final int changed;
    public final int variant;
    public final oo colors;
    public final Object content;

    public a5(int changed, int variant, oo colors, ComposeResult content) {
        this.changed = changed;
        this.variant = variant;
        this.colors = colors;
        this.content = content;
    }

    public a5(oo colors, ButtonCallback callback) {
        this.changed = 0;
        this.variant = 0;
        this.colors = colors;
        this.content = callback;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        sm composer = (sm) composerArg;
        if (this.variant == 4) {
            ap.a(this.colors, (ComposeResult) this.content, composer, RecomposeUtils.updateChangedFlags(this.changed | 1));
        } else if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            ap.a(this.colors, ComposeRuntime.z(795909758, this.content, composer), composer, 0);
        }
        return an1.a;
    }
}
