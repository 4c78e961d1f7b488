// Stand-in (Compose material3): Surface under the name mf1.
package unnamed;

public final class mf1 {
    public static void a(ModifierChain modifier, Object shape, long color, long contentColor, float elevation, Object border, Object content, sm composer, int changed, int defaults) {
        Material.surface(modifier, shape, color, contentColor, elevation, border, content, composer, changed, defaults);
    }
}
