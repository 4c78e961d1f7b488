package unnamed;

/** Click handler of a context-menu item (ContextMenuUi.item): runs the action only while the item is enabled. */
public final class ContextMenuItemClick implements ComposeAction {
    public final ComposeAction action;
    public final boolean enabled;

    public ContextMenuItemClick(ComposeAction action, boolean enabled) {
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public final Object a() {
        if (this.enabled) {
            this.action.a();
        }
        return an1.a;
    }
}
