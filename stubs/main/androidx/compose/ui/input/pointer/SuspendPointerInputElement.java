// Stand-in (Compose UI): Modifier.pointerInput element; the host runs block (z20: scope, continuation) and restarts it when the keys change.
package androidx.compose.ui.input.pointer;

public final class SuspendPointerInputElement extends unnamed.bp0 implements unnamed.UiNode.Part {
    public final Object key1, key2;
    public final Object[] keys;
    public final unnamed.z20 block;

    public SuspendPointerInputElement(Object key1, Object key2, Object[] keys, unnamed.z20 block) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.block = block;
    }

    public SuspendPointerInputElement(Object key1, Object key2, Object[] keys, unnamed.z20 block, int defaults) {
        this(key1, key2, keys, block);
    }

    @Override
    public void attach(unnamed.UiNode node) {
        node.pointerInputs.add(this);
    }
}
