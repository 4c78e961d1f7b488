package unnamed;

/** A click handler that runs command kind of its bar or panel with a fixed argument, or (as x20) with the value given. */
public final class EditorAction implements ComposeAction, ComposeLambda2 {
    public final EditorCommands owner;
    public final int kind;
    public final Object arg;

    public EditorAction(EditorCommands owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object a() {
        this.owner.run(this.kind, this.arg);
        return an1.a;
    }

    @Override
    public final Object g(Object value) {
        this.owner.run(this.kind, value);
        return an1.a;
    }
}
