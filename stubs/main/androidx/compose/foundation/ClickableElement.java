// Stand-in (Compose foundation): Modifier.clickable element; sets the node's onClick (v20) and enabled.
package androidx.compose.foundation;

public final class ClickableElement extends unnamed.bp0 implements unnamed.UiNode.Part {
    public final boolean enabled;
    public final String label;
    public final unnamed.v20 onClick;

    public ClickableElement(boolean enabled, String label, unnamed.v20 onClick) {
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public void attach(unnamed.UiNode node) {
        node.onClick = onClick;
        node.enabled = enabled;
    }
}
