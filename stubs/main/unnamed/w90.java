// Stand-in (Kotlin stdlib + Compose): R8-merged static holder: i = Intrinsics.areEqual, C = listOf(array), T = throwIndexOverflow; g = Compose IntOffset(x, y).
package unnamed;

public final class w90 {
    private w90() {
    }

    public static boolean i(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static <T> java.util.List<T> C(T[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static void T() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static long g(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
