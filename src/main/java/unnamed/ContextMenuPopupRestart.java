/*
 * Keeps the arguments of one ContextMenuUi.popup call so that call can run again; f calls popup
 * with them and the composer it receives.
 */
package unnamed;

/** Restart lambda of ContextMenuUi.popup (the context-menu popup with given colours). */
public final class ContextMenuPopupRestart implements z20 {
    public final ButtonContent buttonContent;
    public final ComposeAction action;
    public final oo colors;
    public final ButtonCallback callback;
    public final int changed;

    public ContextMenuPopupRestart(ButtonContent buttonContent, ComposeAction action, oo colors, ButtonCallback callback, int changed) {
        this.buttonContent = buttonContent;
        this.action = action;
        this.colors = colors;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        // The stored flags are the caller's, not popup's computed ones, so popup again works out
        // each slot those flags leave zero.
        ContextMenuUi.popup(this.buttonContent, this.action, this.colors, this.callback, (sm) composer, RecomposeUtils.updateChangedFlags(this.changed | 1));
        return an1.a;
    }
}
