// Stand-in (Compose foundation): LazyListState (first visible item); scroll runs its block (scope, continuation) at once.
package unnamed;

public final class ScrollableListState {
    public static final Object stateSaver = new Object();
    public int firstVisibleItemIndex;

    public Object scroll(ScrollPriority priority, z20 block, Object continuation) {
        return block.invoke(this, continuation);
    }
}
