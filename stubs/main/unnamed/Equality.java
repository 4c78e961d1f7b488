// Stand-in (Kotlin stdlib): Intrinsics.areEqual under a descriptive name.
package unnamed;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return w90.i(a, b);
    }
}
