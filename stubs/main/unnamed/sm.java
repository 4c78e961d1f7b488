// Stand-in (Compose runtime): the Composer under its obfuscated name sm; holds all composer code (short and
// descriptive names). Groups keep remembered slots by key path and position; changed() compares with the value kept
// in its slot; nodes become UiNodes; skipping is never taken, so every composition rebuilds the whole tree.
package unnamed;

import java.util.ArrayList;

public class sm implements UiComposer, RecomposeContext {
    /** Inserting: the current group is new in this composition. */
    public boolean O;
    /** Compound key hash of the current group path. */
    public int P;

    /** A remembered value that wants to know when it leaves the composition. */
    public interface Forget {
        /**
         * Only removal is signalled here; the runtime's RememberObserver is also told when a value
         * is remembered.
         */
        void forget();
    }

    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        ComposeScope scope;
        Object factory;
        ArrayList<PointerHandler> handlers;
        boolean sizeReported;

        Group(int key) {
            this.key = key;
        }

        void dispose() {
            for (Group c : children) c.dispose();
            for (Object s : slots) if (s instanceof Forget) ((Forget) s).forget();
            if (handlers != null) for (PointerHandler h : handlers) h.cancel();
            children.clear();
            slots.clear();
        }
    }

    static final class Frame {
        Group group;
        int slot;
        ArrayList<Group> old;
        int oldPos;
        boolean inserting;
        int hash;
        UiNode uiNode;
    }

    final Group root = new Group(0);
    private final ArrayList<Frame> stack = new ArrayList<>();
    private final ArrayList<UiNode> nodes = new ArrayList<>();
    UiNode rootNode;
    /** Pointer handlers of this composition's nodes, and onSizeChanged callbacks (x20) still to be told the size. */
    final java.util.IdentityHashMap<UiNode, ArrayList<PointerHandler>> handlers = new java.util.IdentityHashMap<>();
    final ArrayList<Object> sizeCallbacks = new ArrayList<>();

    /** Runs one composition of content (a z20 taking composer and changed flags) into a fresh UiNode tree. */
    void compose(Object content) {
        stack.clear();
        nodes.clear();
        handlers.clear();
        rootNode = new UiNode("Root");
        nodes.add(rootNode);
        Frame f = new Frame();
        f.group = root;
        f.old = root.children;
        root.children = new ArrayList<>();
        stack.add(f);
        O = false;
        P = 0;
        try {
            ((kotlin.jvm.functions.Function2) content).invoke(this, 0);
        } finally {
            while (stack.size() > 1) endGroupInternal();
            finish(stack.remove(0));
            nodes.clear();
        }
    }

    private Frame top() {
        return stack.get(stack.size() - 1);
    }

    private void startGroupInternal(int key) {
        Frame parent = top();
        Group g = null;
        if (!parent.inserting) {
            for (int i = parent.oldPos; i < parent.old.size(); i++) {
                Group c = parent.old.get(i);
                if (c != null && c.key == key) {
                    g = c;
                    parent.old.set(i, null);
                    parent.oldPos = i + 1;
                    break;
                }
            }
        }
        Frame f = new Frame();
        f.inserting = g == null;
        if (g == null) g = new Group(key);
        parent.group.children.add(g);
        f.group = g;
        f.old = g.children;
        g.children = new ArrayList<>();
        f.hash = P;
        stack.add(f);
        P = Integer.rotateLeft(P, 3) ^ key;
        O = f.inserting;
    }

    private void finish(Frame f) {
        for (Group c : f.old) if (c != null) c.dispose();
        ArrayList<Object> slots = f.group.slots;
        if (!f.inserting) {
            while (slots.size() > f.slot) {
                Object s = slots.remove(slots.size() - 1);
                if (s instanceof Forget) ((Forget) s).forget();
            }
        }
        if (f.uiNode != null) {
            nodes.remove(nodes.size() - 1);
            attachNodeState(f.group, f.uiNode);
        }
    }

    private void attachNodeState(Group g, UiNode node) {
        for (Object e : ComposeHost.elements(node.modifier)) {
            // Each group queues only the first onSizeChanged callback it ever carries, never a
            // later replacement, while the library modifier calls its current callback whenever
            // the size changes.
            if (e instanceof androidx.compose.ui.layout.OnSizeChangedModifier && !g.sizeReported) {
                g.sizeReported = true;
                sizeCallbacks.add(((androidx.compose.ui.layout.OnSizeChangedModifier) e).onSize);
            }
        }
        if (node.pointerInputs.isEmpty() && g.handlers == null) return;
        ArrayList<PointerHandler> old = g.handlers != null ? g.handlers : new ArrayList<>();
        ArrayList<PointerHandler> now = new ArrayList<>();
        for (int i = 0; i < node.pointerInputs.size(); i++) {
            Object e = node.pointerInputs.get(i);
            PointerHandler h = i < old.size() ? old.get(i) : null;
            if (h != null && h.sameKeys(e)) {
                old.set(i, null);
            } else {
                h = new PointerHandler(e);
            }
            now.add(h);
        }
        for (PointerHandler h : old) if (h != null) h.cancel();
        g.handlers = now.isEmpty() ? null : now;
        if (!now.isEmpty()) handlers.put(node, now);
    }

    private void endGroupInternal() {
        if (stack.size() <= 1) return;
        Frame f = stack.remove(stack.size() - 1);
        finish(f);
        P = f.hash;
        O = top().inserting;
    }

    // ---- UiNode emission ----

    public void startUiNode(UiNode node) {
        startGroupInternal(node.kind.hashCode());
        pushNode(node);
    }

    public void endUiNode() {
        endGroupInternal();
    }

    public UiNode currentUiNode() {
        return nodes.get(nodes.size() - 1);
    }

    private void pushNode(UiNode node) {
        nodes.get(nodes.size() - 1).add(node);
        nodes.add(node);
        top().uiNode = node;
    }

    // ---- short names ----

    public void Y(int key) {
        startGroupInternal(key);
    }

    public ComposeScope u() {
        Group g = top().group;
        endGroupInternal();
        // Never null here: the scope is made once per group and kept, whereas the runtime's
        // endRestartGroup returns null when the scope was never used.
        if (g.scope == null) g.scope = new ComposeScope();
        return g.scope;
    }

    public void W(int key) {
        startGroupInternal(key);
    }

    public void q(boolean node) {
        endGroupInternal();
    }

    public boolean D() {
        return false;
    }

    public void R() {
    }

    public Object M() {
        Frame f = top();
        if (f.inserting) return nm.a;
        int i = f.slot++;
        return i < f.group.slots.size() ? f.group.slots.get(i) : nm.a;
    }

    public void f0(Object value) {
        Frame f = top();
        ArrayList<Object> slots = f.group.slots;
        if (f.inserting) {
            slots.add(value);
            f.slot = slots.size();
            return;
        }
        int i = Math.max(f.slot - 1, 0);
        while (slots.size() <= i) slots.add(nm.a);
        Object old = slots.set(i, value);
        if (old != value && old instanceof Forget) ((Forget) old).forget();
        if (f.slot <= i) f.slot = i + 1;
    }

    /** A value remembered by changed(), boxed so that it is never taken for a Forget slot. */
    private static final class Seen {
        final Object v;

        Seen(Object v) {
            this.v = v;
        }
    }

    private boolean changedSlot(Object value, boolean identity) {
        Object cur = M();
        if (cur instanceof Seen && (identity ? ((Seen) cur).v == value : java.util.Objects.equals(((Seen) cur).v, value))) return false;
        f0(new Seen(value));
        return true;
    }

    public boolean f(Object value) {
        return changedSlot(value, false);
    }

    public boolean h(Object value) {
        return changedSlot(value, true);
    }

    public boolean g(boolean value) {
        return changedSlot(value, false);
    }

    public boolean e(long value) {
        return changedSlot(value, false);
    }

    public boolean d(int value) {
        return changedSlot(value, false);
    }

    public Object k(Object local) {
        return CompositionLocals.valueOf(local);
    }

    public mx0 m() {
        return mx0.g;
    }

    public void a0() {
        startGroupInternal(125);
    }

    public void l(Object factory) {
        top().group.factory = factory;
        pushNode(cn.create(factory));
    }

    public void i0() {
        // Builds a fresh node from the factory stored on the group, where the runtime's useNode
        // reuses the existing node.
        pushNode(cn.create(top().group.factory));
    }

    // ---- descriptive names ----

    public boolean getSkipping() {
        return false;
    }

    public boolean isSkipping() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    public void startRestartGroup(int key) {
        Y(key);
    }

    public ComposeScope endRestartGroup() {
        return u();
    }

    public void startReplaceGroup(int key) {
        W(key);
    }

    public void startGroup(int key) {
        W(key);
    }

    public void endGroup(boolean node) {
        q(node);
    }

    public boolean changed(Object value) {
        return f(value);
    }

    public boolean changed(long value) {
        return e(value);
    }

    public boolean changed(float value) {
        return f(value);
    }

    public boolean changed(int value) {
        return d(value);
    }

    public boolean changed(boolean value) {
        return g(value);
    }

    public boolean changedInstance(Object value) {
        return h(value);
    }

    public Object rememberedValue() {
        return M();
    }

    public void updateRememberedValue(Object value) {
        f0(value);
    }

    public Object consume(Object local) {
        return k(local);
    }

    public int getCompoundKeyHash() {
        return P;
    }

    public boolean getInserting() {
        return O;
    }

    public mx0 currentLocalValues() {
        return m();
    }

    public void startReusableNode() {
        a0();
    }

    public void createNode(Object factory) {
        l(factory);
    }

    public void useNode() {
        i0();
    }
}
