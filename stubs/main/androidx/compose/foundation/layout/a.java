// Stand-in (Compose foundation): R8 holder of BoxScope.align, padding overloads and width(IntrinsicSize.Max); trailing ints are default masks (defaults are 0).
package androidx.compose.foundation.layout;

import unnamed.ModifierChain;
import unnamed.bp0;

public final class a {
    public static bp0 c(Object alignment) {
        return new BoxChildDataElement(alignment);
    }

    public static bp0 e(ModifierChain modifier, unnamed.uv0 padding) {
        return pad(modifier, padding.start, padding.top, padding.end, padding.bottom);
    }

    public static bp0 f(ModifierChain modifier, float all) {
        return pad(modifier, all, all, all, all);
    }

    /**
     * Ignores the mask: a masked value is used as passed, where Compose would put in its 0
     * default.
     */
    public static bp0 h(ModifierChain modifier, float horizontal, float vertical, int defaults) {
        return pad(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static bp0 j(ModifierChain modifier, float start, float top, float end, int defaults) {
        return pad(modifier, start, top, end, 0f);
    }

    public static bp0 k(ModifierChain modifier) {
        return (bp0) modifier.then(new IntrinsicWidthElement());
    }

    static bp0 pad(ModifierChain modifier, float start, float top, float end, float bottom) {
        return (bp0) modifier.then(new PaddingElement(start, top, end, bottom));
    }
}
