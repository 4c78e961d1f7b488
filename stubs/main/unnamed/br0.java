// Stand-in (Compose runtime): MutableVector (b = add, c = removeLast, a = size).
package unnamed;

public final class br0 {
    public Object[] items;
    public int a;

    public br0(Object[] items) {
        this.items = items;
    }

    public void b(Object item) {
        if (a == items.length) items = java.util.Arrays.copyOf(items, a * 2 + 1);
        items[a++] = item;
    }

    public Object c() {
        Object item = items[--a];
        items[a] = null;
        return item;
    }
}
