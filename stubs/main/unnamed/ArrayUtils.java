// Stand-in (Kotlin stdlib + Compose icons): R8-merged holder: toList = listOf(array) (= w90.C); chevronRight/bubbleChart are the lazily built icon caches.
package unnamed;

import java.util.List;

public final class ArrayUtils {
    public static Particle chevronRight;
    public static Particle bubbleChart;

    private ArrayUtils() {
    }

    public static <T> List<T> toList(T[] elements) {
        return w90.C(elements);
    }
}
