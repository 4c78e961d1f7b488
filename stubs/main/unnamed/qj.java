// Stand-in (Kotlin stdlib): CollectionsKt members with R8-permuted arguments: i0 = drop(1), w0 = take, n0 = getOrNull, r0 = last, q0 = joinToString$default
// (mask bits: 2 prefix, 4 postfix, 32 transform defaulted; limit/truncated folded away).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class qj {
    private qj() {
    }

    public static <T> Iterable<T> i0(Iterable<T> iterable) {
        return CollectionsKt.drop(iterable, 1);
    }

    public static <T> List<T> w0(int n, Iterable<T> iterable) {
        return CollectionsKt.take(iterable, n);
    }

    public static <T> T n0(int index, List<T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T r0(List<T> list) {
        return CollectionsKt.last(list);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String q0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
