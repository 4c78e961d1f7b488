/*
 * Keeps the arguments of one ContextMenuUi.item call so that call can run again; f calls item with
 * them and ignores its second argument.
 */
package unnamed;

/** Restart lambda of ContextMenuUi.item (one context-menu item). */
public final class ContextMenuItemRestart implements z20 {
    public final String text;
    public final boolean enabled;
    public final oo colors;
    public final ComposeAction action;
    public final int changed;

    public ContextMenuItemRestart(String text, boolean enabled, oo colors, ComposeAction action, int changed) {
        this.text = text;
        this.enabled = enabled;
        this.colors = colors;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        // The stored flags, with bit 1 set, go through RecomposeUtils.updateChangedFlags before
        // item reads them.
        ContextMenuUi.item(this.text, this.enabled, this.colors, this.action, (sm) composer, RecomposeUtils.updateChangedFlags(this.changed | 1));
        return an1.a;
    }
}
