// Stand-in (Compose UI): IntrinsicMeasureScope.
package unnamed;

public interface t90 {
    Object getLayoutDirection();
}
