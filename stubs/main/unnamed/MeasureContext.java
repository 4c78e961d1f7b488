// Stand-in (Compose UI): MeasureScope.
package unnamed;

public interface MeasureContext extends t90 {
}
