// Stand-in (Compose UI): Alignment.Vertical (bias -1 top .. 1 bottom).
package unnamed;

public class td {
    public final float bias;

    public td(float bias) {
        this.bias = bias;
    }
}
