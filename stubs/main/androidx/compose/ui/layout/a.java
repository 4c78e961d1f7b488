// Stand-in (Compose UI): R8 holder of Modifier.onSizeChanged.
package androidx.compose.ui.layout;

public final class a {
    public static unnamed.ModifierChain e(unnamed.ModifierChain modifier, unnamed.x20 onSize) {
        return modifier.then(new OnSizeChangedModifier(onSize));
    }
}
