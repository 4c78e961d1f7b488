// Stand-in (Compose runtime): mutableStateOf(value, policy).
package unnamed;

public final class yp0 {
    public static Object B(Object value, Object policy) {
        return new wq0(value, policy instanceof lc1 ? (lc1) policy : null);
    }
}
