// Stand-in (Compose foundation/material3/unit): R8-merged holder: arrangements a/c/d, Constraints c(), CornerRadius d(), RectangleShape h, TextButton h(), HorizontalDivider e().
package unnamed;

public final class ao0 {
    public static final lb a = new lb("Start", 0f);
    public static final lb c = new lb("Top", 0f);
    public static final lb d = new lb("Center", 0f);
    public static final xa1 h = new xa1() {
    };

    /** Constraints(maxWidth, maxHeight) packed as (maxWidth << 32) | maxHeight; a defaulted bound (mask bit 1 / 3) is Integer.MAX_VALUE. */
    public static long c(int maxWidth, int maxHeight, int defaults) {
        long w = (defaults & 2) != 0 ? Integer.MAX_VALUE : maxWidth;
        long h = (defaults & 8) != 0 ? Integer.MAX_VALUE : maxHeight;
        return (w << 32) | (h & 0xffffffffL);
    }

    /** CornerRadius(x, y), packed like an Offset. */
    public static long d(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** TextButton (R8-trimmed); mask bit 2 = enabled defaulted (true). */
    public static void h(v20 onClick, ModifierChain modifier, boolean enabled, Object shape, Object colors, Object border, Object content, sm composer,
            int changed, int defaults) {
        Material.textButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void e(ModifierChain modifier, float thickness, long color, sm composer, int changed) {
        Material.divider(modifier, composer);
    }
}
