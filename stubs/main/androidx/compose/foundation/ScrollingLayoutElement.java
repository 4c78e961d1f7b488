// Stand-in (Compose foundation): verticalScroll/horizontalScroll element.
package androidx.compose.foundation;

/**
 * Compose's element also has isReversed.
 */
public final class ScrollingLayoutElement extends unnamed.bp0 {
    public final ScrollState state;
    public final boolean vertical;

    public ScrollingLayoutElement(ScrollState state, boolean vertical) {
        this.state = state;
        this.vertical = vertical;
    }
}
