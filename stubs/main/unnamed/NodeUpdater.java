// Stand-in (Compose runtime): Updater.set under its descriptive name.
package unnamed;

public final class NodeUpdater {
    public static void set(sm composer, h9 setter, Object value) {
        setter.apply(composer, value);
    }
}
