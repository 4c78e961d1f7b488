// Stand-in (Compose animation): CubicBezierEasing (STANDARD = FastOutSlowIn, DECELERATE = LinearOutSlowIn).
package unnamed;

/**
 * Holds four control-point values only; unlike CubicBezierEasing, it has no transform.
 */
public final class Easing {
    public static final Easing STANDARD = new Easing(0.4f, 0f, 0.2f, 1f);
    public static final Easing DECELERATE = new Easing(0f, 0f, 0.2f, 1f);
    public final float a, b, c, d;

    public Easing(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
