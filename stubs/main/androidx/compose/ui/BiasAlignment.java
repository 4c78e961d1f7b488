// Stand-in (Compose UI): two-dimensional Alignment (biases -1 .. 1).
package androidx.compose.ui;

/**
 * Compares by identity, unlike Compose's data class.
 */
public final class BiasAlignment {
    public final float horizontalBias, verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
