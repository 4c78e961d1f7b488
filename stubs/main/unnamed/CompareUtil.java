// Stand-in (Kotlin stdlib): Intrinsics.areEqual and Intrinsics.compare(int, int).
package unnamed;

public final class CompareUtil {
    private CompareUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        return w90.i(a, b);
    }

    public static int compare(int a, int b) {
        return kotlin.jvm.internal.Intrinsics.compare(a, b);
    }
}
