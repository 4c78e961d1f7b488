// Stand-in (Compose UI): Alignment.Vertical under the name so.a carries.
package unnamed;

public final class ButtonShape extends td {
    public ButtonShape(float bias) {
        super(bias);
    }
}
