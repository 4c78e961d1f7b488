// Stand-in (Compose material3): Icon (image vector or painter; a node with its content description) under the name c70.
package unnamed;

public final class c70 {
    public static void a(Object icon, String contentDescription, ModifierChain modifier, long tint, sm composer, int changed, int defaults) {
        Material.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
