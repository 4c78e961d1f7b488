// Stand-in (Compose UI): MeasureResult (e = width, l = height in pixels).
package unnamed;

public interface go0 {
    int e();

    int l();
}
