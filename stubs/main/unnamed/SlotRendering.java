// Stand-in (Compose foundation): LazyLayoutPinnableItem(key, index, pinned list, content): composes the content.
package unnamed;

public final class SlotRendering {
    public static void renderSlot(SlotOwner owner, Object key, int index, Object content, RecomposeContext composer, int changed) {
        Material.slot(content, null, (sm) composer, false);
    }
}
