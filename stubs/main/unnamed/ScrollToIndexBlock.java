// Stand-in (Compose foundation): the scrollToItem(index) block run inside ScrollableListState.scroll.
package unnamed;

public final class ScrollToIndexBlock implements z20 {
    public final ScrollableListState state;
    public final int index;

    public ScrollToIndexBlock(ScrollableListState state, int index, Object completion) {
        this.state = state;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Set directly, with no remeasure or scroll offset, unlike LazyListState.scrollToItem.
        state.firstVisibleItemIndex = index;
        return an1.a;
    }
}
