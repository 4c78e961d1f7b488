// Stand-in (Kotlin stdlib): StringsKt.toFloatOrNull.
package unnamed;

public final class FloatParser {
    private FloatParser() {
    }

    public static Float parse(String text) {
        return kotlin.text.StringsKt.toFloatOrNull(text);
    }
}
