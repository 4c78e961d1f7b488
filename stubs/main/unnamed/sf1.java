// Stand-in (Compose UI): Modifier.pointerInput(key, block) (method a).
package unnamed;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public final class sf1 {
    public static bp0 a(ModifierChain modifier, Object key, z20 block) {
        return (bp0) modifier.then(new SuspendPointerInputElement(key, null, null, block));
    }
}
