package unnamed;

import java.util.ArrayList;

/** The session's element source: get() (= a()) returns a copy of the board's element list. */
public final class ClickHandler implements v20 {
    public final oc1 shapes;

    public ClickHandler(oc1 shapes) {
        this.shapes = shapes;
    }

    public final Object get() {
        return new ArrayList(this.shapes);
    }

    @Override
    public final Object a() {
        return get();
    }
}
