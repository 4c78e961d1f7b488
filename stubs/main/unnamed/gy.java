// Stand-in (Kotlin stdlib): kotlin.collections.EmptyList (emptyList()).
package unnamed;

import java.util.List;

public final class gy {
    public static final List<Object> d = kotlin.collections.CollectionsKt.emptyList();

    private gy() {
    }
}
