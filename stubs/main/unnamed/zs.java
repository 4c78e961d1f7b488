// Stand-in (Compose UI): Density (density a, fontScale b).
package unnamed;

public class zs implements Density {
    public final float a, b;

    public zs(float density, float fontScale) {
        a = density;
        b = fontScale;
    }

    @Override
    public float toPx(float dp) {
        return dp * a;
    }
}
