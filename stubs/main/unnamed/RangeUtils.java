// Stand-in (Kotlin stdlib): RangesKt.coerceIn(int, int, int).
package unnamed;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
