// Stand-in (Kotlin stdlib): StringsKt members: M = split, O = take, G = isBlank, E = indexOf$default (mask bit 2: start defaulted), P = trim, B = contains.
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class oe1 {
    private oe1() {
    }

    public static List<String> M(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String O(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static boolean G(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static int E(CharSequence text, String string, int startIndex, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static CharSequence P(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean B(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
