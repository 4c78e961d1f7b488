// Stand-in (Compose UI): IntrinsicMeasurable.
package unnamed;

public interface co0 {
}
