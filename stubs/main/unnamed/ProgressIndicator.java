// Stand-in (Compose material3): CircularProgressIndicator (node kind "Progress") under the name ProgressIndicator.
package unnamed;

public final class ProgressIndicator {
    public static void a(ModifierChain modifier, long color, float strokeWidth, long trackColor, int strokeCap, sm composer, int changed, int defaults) {
        Material.progress(modifier, composer);
    }
}
