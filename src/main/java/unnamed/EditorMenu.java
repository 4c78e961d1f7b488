/*
 * Fills a dropdown by delegating to the bar's own menu(composer). A BoardTopBar draws its own
 * menu; any other bar is cast to BoardBottomBar, so a bar of another type throws
 * ClassCastException.
 */
package unnamed;

/** Content of a bar's dropdown menu. */
public final class EditorMenu implements z20 {
    public final Object bar;

    public EditorMenu(Object bar) {
        this.bar = bar;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        sm composer = (sm) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else if (this.bar instanceof BoardTopBar) {
            ((BoardTopBar) this.bar).menu(composer);
        } else {
            ((BoardBottomBar) this.bar).menu(composer);
        }
        return an1.a;
    }
}
