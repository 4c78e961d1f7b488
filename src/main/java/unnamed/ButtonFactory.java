package unnamed;

/**
 * Two uses. Variant 0 is the session callback: refresh() redraws (revision + 1) and status(text)
 * shows a status message; f(text, null) does both. Variant 1 is the connector dialog body: the
 * "Label" field (it is its own onValueChange) and the orthogonal routing switch.
 */
public final class ButtonFactory implements z20, x20, EditorCommands {
    public final wq0 first;
    public final wq0 second;
    public final int variant;

    public ButtonFactory(wq0 first, wq0 second, int variant) {
        this.first = first;
        this.second = second;
        this.variant = variant;
    }

    public final void refresh() {
        this.first.setValue(AnnotationPainter.readInt(this.first) + 1);
    }

    public final void status(String text) {
        this.second.setValue(text);
    }

    /** Variant 1: the switch picks straight (false) or orthogonal (true) routing. */
    @Override
    public final void run(int kind, Object arg) {
        this.second.setValue(arg);
    }

    /** Variant 1: the label field's new text. */
    @Override
    public final Object g(Object text) {
        this.first.setValue(text);
        return an1.a;
    }

    @Override
    public final Object f(Object a, Object b) {
        if (this.variant == 0) {
            if (a instanceof String) {
                status((String) a);
            }
            refresh();
            return an1.a;
        }
        sm composer = (sm) a;
        if ((((Number) b).intValue() & 3) == 2 && composer.D()) {
            composer.R();
            return an1.a;
        }
        EditorLayout.column(composer, yo0.a);
        Material.outlinedTextField((String) this.first.getValue(), this, yo0.a, true, x4.z(-1370511550, new ComposeContentLambda(18), composer), x4.z(-1370511551, new ComposeContentLambda(19), composer), true, composer);
        boolean orthogonal = (Boolean) this.second.getValue();
        EditorLayout.row(composer, androidx.compose.foundation.a.e(yo0.a, true, "Orthogonal", new EditorAction(this, 0, !orthogonal), 4));
        EditorLayout.text(composer, "Orthogonal");
        Material.switchToggle(orthogonal, new EditorAction(this, 0, null), yo0.a, true, composer);
        EditorLayout.end(composer);
        EditorLayout.end(composer);
        return an1.a;
    }
}
