// Stand-in (Compose runtime): mutableStateOf under the holder name States.
package unnamed;

public final class States {
    public static wq0 mutableStateOf(Object value, Object policy) {
        return (wq0) yp0.B(value, policy);
    }
}
