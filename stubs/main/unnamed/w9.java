// Stand-in (Kotlin stdlib/Compose): throw helpers: v = NoWhenBranchMatchedException, s = IllegalStateException(message).
package unnamed;

public final class w9 {
    private w9() {
    }

    public static void v() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void s(String message) {
        throw new IllegalStateException(message);
    }
}
