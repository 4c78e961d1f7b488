package unnamed;

/** DisposableEffect result of the editor: closes the realtime session when the board is left. */
public final class SessionCloseEffect implements DisposableEffectResult {
    public final ActionSet actions;

    public SessionCloseEffect(ActionSet actions) {
        this.actions = actions;
    }

    @Override
    public final void dispose() {
        this.actions.close();
    }
}
