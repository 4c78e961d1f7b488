package unnamed;

/** DisposableEffect result of the editor: closes the realtime session when the board is left. */
public final class x1 implements DisposableEffectResult {
    public final ActionSet actions;

    public x1(int variant, ActionSet actions) {
        this.actions = actions;
    }

    @Override
    public final void dispose() {
        this.actions.close();
    }
}
