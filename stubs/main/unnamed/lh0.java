// Stand-in (Compose UI text): LineHeightStyle.Alignment (a = Center).
package unnamed;

public final class lh0 {
    public static final lh0 a = new lh0(0.5f);
    public final float topRatio;

    public lh0(float topRatio) {
        this.topRatio = topRatio;
    }
}
