// Stand-in (Compose runtime): SnapshotStateList, an observable list; every change schedules a recomposition.
// d()/snapshot() give the current record (an immutable-use copy, fields c/shapes); iterators are unnamed.g50.
package androidx.compose.runtime.snapshots;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ListIterator;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SnapshotStateList<T> extends java.util.AbstractList<T> implements unnamed.MutableIdList<T>, java.util.RandomAccess {
    // One shared ArrayList with no snapshot isolation: unlike Compose, where a change stays in its
    // snapshot until applied, every change is seen at once and calls invalidate directly.
    final ArrayList<T> items = new ArrayList<>();

    public static final class Record {
        public final unnamed.y c;
        public final unnamed.y shapes;

        Record(unnamed.y list) {
            c = list;
            shapes = list;
        }
    }

    public Record d() {
        return new Record(new unnamed.y(items));
    }

    @Override
    public Record snapshot() {
        return d();
    }

    void changed() {
        modCount++;
        unnamed.ComposeHost.invalidate();
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public T set(int index, T element) {
        T old = items.set(index, element);
        if (old != element) changed();
        return old;
    }

    @Override
    public void add(int index, T element) {
        items.add(index, element);
        changed();
    }

    @Override
    public T remove(int index) {
        T old = items.remove(index);
        changed();
        return old;
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {
        boolean r = items.addAll(c);
        if (r) changed();
        return r;
    }

    @Override
    public void clear() {
        if (items.isEmpty()) return;
        items.clear();
        changed();
    }

    @Override
    public ListIterator<T> listIterator() {
        return (ListIterator) new unnamed.g50(items.listIterator());
    }

    @Override
    public ListIterator<T> listIterator(int index) {
        return (ListIterator) new unnamed.g50(items.listIterator(index));
    }

    @Override
    public java.util.Iterator<T> iterator() {
        return listIterator();
    }
}
