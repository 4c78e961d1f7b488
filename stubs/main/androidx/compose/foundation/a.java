// Stand-in (Compose foundation): R8 holder of Modifier.background (a) and Modifier.clickable (e; trailing int = default mask).
package androidx.compose.foundation;

import unnamed.ModifierChain;
import unnamed.bp0;

public final class a {
    public static bp0 a(ModifierChain modifier, long color, Object shape) {
        return (bp0) modifier.then(new BackgroundElement(color, shape));
    }

    public static bp0 e(ModifierChain modifier, boolean enabled, String label, unnamed.v20 onClick, int defaults) {
        return (bp0) modifier.then(new ClickableElement((defaults & 1) != 0 || enabled, label, onClick));
    }
}
