/*
 * Button content that writes its one label through EditorLayout.text. EditorLayout.button wraps
 * each label in one of these, keyed by the label's hash.
 */
package unnamed;

/** Button content showing one fixed label. */
public final class EditorLabel implements z20 {
    public final String label;

    public EditorLabel(String label) {
        this.label = label;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        sm composer = (sm) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            EditorLayout.text(composer, this.label);
        }
        return an1.a;
    }
}
