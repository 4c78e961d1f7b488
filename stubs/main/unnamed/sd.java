// Stand-in (Compose UI): Alignment.Horizontal (bias -1 start .. 1 end).
package unnamed;

public final class sd {
    public final float bias;

    public sd(float bias) {
        this.bias = bias;
    }
}
