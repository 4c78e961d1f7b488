// Stand-in (Compose foundation): RowMeasurePolicy.
package unnamed;

public final class q51 extends LayoutPolicy {
    public q51(nb arrangement, td alignment) {
        super("Row", arrangement, alignment);
    }
}
