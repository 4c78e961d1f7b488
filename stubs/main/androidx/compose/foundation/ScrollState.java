// Stand-in (Compose foundation): ScrollState (scroll position in pixels).
package androidx.compose.foundation;

public final class ScrollState {
    public int value;
}
