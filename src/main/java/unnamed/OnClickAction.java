/*
 * Replaces the whole contents of shapes with a given list, then raises revision by one so anything
 * reading it sees a change.
 */
package unnamed;

import java.util.List;

/** The session's element sink: publish(list) (= g) replaces the board's elements and redraws. */
public final class OnClickAction implements x20 {
    public final oc1 shapes;
    public final wq0 revision;

    public OnClickAction(oc1 shapes, wq0 revision) {
        this.shapes = shapes;
        this.revision = revision;
    }

    public final void publish(List elements) {
        // Clearing first means old elements do not linger. An empty list leaves shapes empty but
        // still raises revision, for example from 4 to 5.
        this.shapes.clear();
        this.shapes.addAll(elements);
        this.revision.setValue(AnnotationPainter.readInt(this.revision) + 1);
    }

    @Override
    public final Object g(Object elements) {
        publish((List) elements);
        return an1.a;
    }
}
