// Stand-in (Compose foundation): RowScope/ColumnScope.weight element.
package androidx.compose.foundation.layout;

public final class LayoutWeightElement extends unnamed.bp0 {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
