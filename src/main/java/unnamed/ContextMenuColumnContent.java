package unnamed;

/**
 * Two uses in ContextMenuUi: the restart lambda of column (changed, 4, colors, content), and the
 * popup content of popup (colors, callback), which lays the menu out with column around the items
 * the callback composes.
 */
public final class ContextMenuColumnContent implements z20 {
    public final int changed;
    public final int variant;
    public final oo colors;
    public final Object content;

    public ContextMenuColumnContent(int changed, int variant, oo colors, ComposeResult content) {
        this.changed = changed;
        this.variant = variant;
        this.colors = colors;
        this.content = content;
    }

    public ContextMenuColumnContent(oo colors, ButtonCallback callback) {
        this.changed = 0;
        this.variant = 0;
        this.colors = colors;
        this.content = callback;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        sm composer = (sm) composerArg;
        if (this.variant == 4) {
            ContextMenuUi.column(this.colors, (ComposeResult) this.content, composer, RecomposeUtils.updateChangedFlags(this.changed | 1));
        } else if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            ContextMenuUi.column(this.colors, ComposeRuntime.z(795909758, this.content, composer), composer, 0);
        }
        return an1.a;
    }
}
