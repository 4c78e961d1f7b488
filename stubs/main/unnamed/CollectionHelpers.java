// Stand-in (Kotlin stdlib): CollectionsKt.drop(list, 1) (= qj.i0).
package unnamed;

import java.util.List;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static <T> Iterable<T> tail(List<T> list) {
        return qj.i0(list);
    }
}
