// Stand-in (Compose foundation): R8 holder of fillMaxWidth (a), fillMaxSize (b) and the size modifiers; NaN = unspecified; trailing ints are default masks.
package androidx.compose.foundation.layout;

import unnamed.ModifierChain;
import unnamed.bp0;

public final class b {
    public static final FillElement a = new FillElement(1, 1f);
    public static final FillElement b = new FillElement(2, 1f);
    static final float U = Float.NaN;

    public static bp0 c(ModifierChain modifier, float height) {
        return j(modifier, U, height, U, height);
    }

    public static bp0 e(ModifierChain modifier, float min, float max, int defaults) {
        return j(modifier, U, (defaults & 1) != 0 ? U : min, U, (defaults & 2) != 0 ? U : max);
    }

    public static bp0 h(ModifierChain modifier, float size) {
        return j(modifier, size, size, size, size);
    }

    public static bp0 i(ModifierChain modifier, float width, float height) {
        return j(modifier, width, height, width, height);
    }

    /**
     * Compose's SizeElement also takes an enforceIncoming flag, which this stub's element lacks.
     */
    public static bp0 j(ModifierChain modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return (bp0) modifier.then(new SizeElement(minWidth, minHeight, maxWidth, maxHeight));
    }

    public static bp0 k(ModifierChain modifier, float minWidth, float minHeight, int defaults) {
        return j(modifier, (defaults & 1) != 0 ? U : minWidth, (defaults & 2) != 0 ? U : minHeight, U, U);
    }

    public static bp0 l(ModifierChain modifier, float width) {
        return j(modifier, width, U, width, U);
    }
}
