// Stand-in (Compose UI): Modifier.shadow element (shape, clip, ambient and spot colours).
package androidx.compose.ui.draw;

public final class ShadowGraphicsLayerElement extends unnamed.bp0 {
    public final Object shape;
    public final boolean clip;
    public final long ambientColor, spotColor;

    public ShadowGraphicsLayerElement(Object shape, boolean clip, long ambientColor, long spotColor) {
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }
}
