// Stand-in (Compose runtime): Updater.set; applies the setter to the node being built (nodes are rebuilt each composition).
package unnamed;

public final class ro0 {
    public static void s(sm composer, h9 setter, Object value) {
        setter.apply(composer, value);
    }

    public static void set(sm composer, h9 setter, Object value) {
        setter.apply(composer, value);
    }
}
