// Stand-in (Compose foundation): BoxScope.align element.
package androidx.compose.foundation.layout;

/**
 * Lacks Compose's matchParentSize flag.
 */
public final class BoxChildDataElement extends unnamed.bp0 {
    public final Object alignment;

    public BoxChildDataElement(Object alignment) {
        this.alignment = alignment;
    }
}
