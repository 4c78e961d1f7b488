// Stand-in (Compose UI): Modifier.onSizeChanged element; the host calls onSize (x20) with the node's packed IntSize (k90).
package androidx.compose.ui.layout;

public final class OnSizeChangedModifier extends unnamed.bp0 {
    public final unnamed.x20 onSize;

    public OnSizeChangedModifier(unnamed.x20 onSize) {
        this.onSize = onSize;
    }
}
