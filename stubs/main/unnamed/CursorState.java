// Stand-in (Compose runtime): SnapshotStateMap (Java-side name CursorState), an observable map; every change schedules a recomposition.
package unnamed;

public class CursorState extends java.util.LinkedHashMap<Object, Object> {
    @Override
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        if (old != value) ComposeHost.invalidate();
        return old;
    }

    @Override
    public Object remove(Object key) {
        boolean had = containsKey(key);
        Object old = super.remove(key);
        if (had) ComposeHost.invalidate();
        return old;
    }

    @Override
    public void clear() {
        if (isEmpty()) return;
        super.clear();
        ComposeHost.invalidate();
    }
}
