// Stand-in (Compose foundation): ColumnMeasurePolicy.
package unnamed;

public final class mk extends LayoutPolicy {
    public mk(mb arrangement, sd alignment) {
        super("Column", arrangement, alignment);
    }
}
