// Stand-in (Compose foundation): SkippableItem: composes the item block for its index.
package unnamed;

public final class ItemRendering {
    public static void renderItem(Object key, int index, ItemHost host, ComposableBlock block, RecomposeContext composer, int changed) {
        Material.slot(block, index, (sm) composer, true);
    }
}
