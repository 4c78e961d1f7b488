// Stand-in (Compose animation): Animatable<Float> (the stand-in settles at once: snapTo sets the value).
package unnamed;

public final class FloatAnimation {
    public float value;

    public FloatAnimation(float value) {
        this.value = value;
    }

    public void snapTo(float target) {
        value = target;
    }
}
