// Stand-in (Compose runtime): StateListIterator; changes made through it notify like the list's own.
package unnamed;

import java.util.ListIterator;

/**
 * Compose's iterator throws ConcurrentModificationException on outside list changes; this one only
 * delegates.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class g50 implements ListCursor {
    private final ListIterator it;

    public g50(ListIterator it) {
        this.it = it;
    }

    public boolean hasNext() { return it.hasNext(); }
    public Object next() { return it.next(); }
    public boolean hasPrevious() { return it.hasPrevious(); }
    public Object previous() { return it.previous(); }
    public int nextIndex() { return it.nextIndex(); }
    public int previousIndex() { return it.previousIndex(); }
    public void remove() { it.remove(); ComposeHost.invalidate(); }
    public void set(Object o) { it.set(o); ComposeHost.invalidate(); }
    public void add(Object o) { it.add(o); ComposeHost.invalidate(); }
}
