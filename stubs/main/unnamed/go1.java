// Stand-in (Compose animation): VectorizedAnimationSpec's duration query.
package unnamed;

public interface go1 {
    long getDurationNanos(u9 initialValue, u9 targetValue, u9 initialVelocity);
}
