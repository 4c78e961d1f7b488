// Stand-in (Compose foundation): the owner of a lazy list whose render holds the list state (RenderScopeRunner scrolls it).
package unnamed;

public final class RenderOwner {
    public final Render render = new Render();

    public static final class Render {
        public final ScrollableListState listState = new ScrollableListState();
    }
}
