// Stand-in (Kotlin stdlib): StringsKt.toFloatOrNull under a descriptive name (= FloatParser.parse).
package unnamed;

public final class NumberParsing {
    private NumberParsing() {
    }

    public static Float toFloatOrNull(String text) {
        return FloatParser.parse(text);
    }
}
