// Stand-in (Kotlin stdlib): StringsKt.isBlank and trim (= oe1.G, oe1.P).
package unnamed;

public final class TextHelpers {
    private TextHelpers() {
    }

    public static boolean isBlank(String text) {
        return oe1.G(text);
    }

    public static CharSequence trim(String text) {
        return oe1.P(text);
    }
}
