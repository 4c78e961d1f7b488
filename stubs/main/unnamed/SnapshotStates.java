// Stand-in (Compose runtime): mutableStateOf under the holder name SnapshotStates.
package unnamed;

public final class SnapshotStates {
    public static wq0 mutableStateOf(Object value, Object policy) {
        return (wq0) yp0.B(value, policy);
    }
}
