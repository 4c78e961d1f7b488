// Stand-in (Kotlin stdlib): CollectionsKt.removeAll(list, predicate).
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListOps {
    private ListOps() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean remove(List list, Function1 predicate) {
        return kotlin.collections.CollectionsKt.removeAll(list, predicate);
    }
}
