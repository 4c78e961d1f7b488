// Stand-in (Kotlin stdlib): the throw helpers of w9 under descriptive names.
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        w9.s(message);
    }

    public static void noMatchingBranch() {
        w9.v();
    }
}
