// Stand-in (Compose material3): Icon (image vector or painter; a node with its content description) under the name IconView.
package unnamed;

public final class IconView {
    public static void draw(Object icon, String contentDescription, ModifierChain modifier, long tint, sm composer, int changed, int defaults) {
        Material.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
