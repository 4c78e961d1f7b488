// Stand-in (Compose animation): Animatable(initialValue) factory.
package unnamed;

public final class Animations {
    public static FloatAnimation floatAnimation(float initial) {
        return new FloatAnimation(initial);
    }
}
