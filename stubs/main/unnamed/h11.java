// Stand-in (Compose material3): CircularProgressIndicator (node kind "Progress") under the name h11.
package unnamed;

public final class h11 {
    public static void a(ModifierChain modifier, long color, float strokeWidth, long trackColor, int strokeCap, sm composer, int changed, int defaults) {
        Material.progress(modifier, composer);
    }
}
