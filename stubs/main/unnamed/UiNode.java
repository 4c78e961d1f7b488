// Stand-in (Compose UI): one node of the screen tree that the composer builds each composition.
// The host (ComposeHost) dumps this tree as text and drives it (click, type, tap, drag, draw).
// Modifier elements that matter to the host implement UiNode.Part and are attached in setModifier.
package unnamed;

import java.util.ArrayList;

public class UiNode {
    /** What a modifier element contributes to the node that carries it. */
    public interface Part {
        void attach(UiNode node);
    }

    public final String kind;
    public UiNode parent;
    public final ArrayList<UiNode> children = new ArrayList<>();
    public Object modifier;
    public String text, contentDescription, label, placeholder, value;
    public boolean enabled = true;
    /** v20 run by a click. */
    public Object onClick;
    /** x20 given the new text of a field. */
    public Object onValueChange;
    /** v20 run by the back key (a dialog's or menu's onDismissRequest). */
    public Object onDismiss;
    /** Draw blocks (x20 taking the DrawScope bw), in modifier order. */
    public final ArrayList<Object> drawBlocks = new ArrayList<>();
    /** Pointer-input elements of this node (SuspendPointerInputElement ...), in modifier order. */
    public final ArrayList<Object> pointerInputs = new ArrayList<>();
    /** Size hints in pixels when a modifier or the host gives them, else -1. */
    public float width = -1f, height = -1f;

    public UiNode(String kind) {
        this.kind = kind;
    }

    public void add(UiNode child) {
        child.parent = this;
        children.add(child);
    }

    /** Keeps the modifier and lets each of its elements that is a Part attach itself. */
    public void setModifier(Object m) {
        modifier = m;
        if (m instanceof Part) {
            ((Part) m).attach(this);
        } else if (m instanceof ModifierChain) {
            ((ModifierChain) m).apply(null, new CoroutineScope2() {
                @Override
                public Object invoke(Object acc, Object element) {
                    if (element instanceof Part) {
                        ((Part) element).attach(UiNode.this);
                    }
                    return acc;
                }
            });
        }
    }

    /** Starts a widget's node under the composer's current node; close it with end(). */
    public static UiNode begin(Object composer, String kind, Object modifier) {
        UiNode node = new UiNode(kind);
        ((sm) composer).startUiNode(node);
        if (modifier != null) {
            node.setModifier(modifier);
        }
        return node;
    }

    public static void end(Object composer) {
        ((sm) composer).endUiNode();
    }
}
