// Stand-in (Compose foundation): LazyLayoutItemProvider as the skippable item sees it.
package unnamed;

public interface ItemHost {
}
