// Stand-in (Compose material3): Icon (image vector or painter; a node with its content description) under the name IconRenderer.
package unnamed;

public final class IconRenderer {
    public static void Icon(Object icon, String contentDescription, ModifierChain modifier, long tint, sm composer, int changed, int defaults) {
        Material.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
