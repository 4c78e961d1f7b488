// Stand-in (Compose UI graphics): Color(Long argb) factory under the name ColorUtils
package unnamed;

public final class ColorUtils {
    private ColorUtils() {}

    public static long toColor(long argb) { return xj.color(argb); }
}
