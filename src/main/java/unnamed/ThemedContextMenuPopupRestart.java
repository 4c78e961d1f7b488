/*
 * Reruns ContextMenuUi.themedPopup with the same buttonContent, action and callback. It passes the
 * given composer and the flags that RecomposeUtils.updateChangedFlags makes from changed with bit
 * 1 set; the second argument is ignored.
 */
package unnamed;

/** Restart lambda of ContextMenuUi.themedPopup (the context-menu popup with theme colours). */
public final class ThemedContextMenuPopupRestart implements z20 {
    public final ButtonContent buttonContent;
    public final ComposeAction action;
    public final ButtonCallback callback;
    public final int changed;

    public ThemedContextMenuPopupRestart(ButtonContent buttonContent, ComposeAction action, ButtonCallback callback, int changed) {
        this.buttonContent = buttonContent;
        this.action = action;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        ContextMenuUi.themedPopup(this.buttonContent, this.action, this.callback, (sm) composer, RecomposeUtils.updateChangedFlags(this.changed | 1));
        return an1.a;
    }
}
