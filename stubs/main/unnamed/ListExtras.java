// Stand-in (Kotlin stdlib): CollectionsKt.firstOrNull(List).
package unnamed;

import java.util.List;

public final class ListExtras {
    private ListExtras() {
    }

    public static <T> T first(List<T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
