// Stand-in (Kotlin stdlib): Intrinsics.areEqual (equals) and listOf(element) (elementsOf).
package unnamed;

import java.util.List;

public final class Checks {
    private Checks() {
    }

    public static boolean equals(Object a, Object b) {
        return w90.i(a, b);
    }

    public static List<Object> elementsOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
