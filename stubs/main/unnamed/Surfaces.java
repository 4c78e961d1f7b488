// Stand-in (Compose material3): Surface under the name Surfaces.
package unnamed;

public final class Surfaces {
    public static void surface(ModifierChain modifier, Object shape, long color, long contentColor, float elevation, Object border, Object content, sm composer, int changed, int defaults) {
        Material.surface(modifier, shape, color, contentColor, elevation, border, content, composer, changed, defaults);
    }
}
