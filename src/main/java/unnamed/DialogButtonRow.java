package unnamed;

/** The AlertDialog's button row content (BorderedBox): the dismiss button, if any, then the confirm button. */
public final class DialogButtonRow implements z20 {
    public final z20 dismiss;
    public final pl confirm;

    public DialogButtonRow(z20 dismiss, pl confirm) {
        this.dismiss = dismiss;
        this.confirm = confirm;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        sm composer = (sm) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            if (this.dismiss != null) {
                this.dismiss.f(composer, 0);
            }
            this.confirm.f(composer, 0);
        }
        return an1.a;
    }
}
