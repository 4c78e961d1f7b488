// Stand-in (Compose foundation): the Box/Row/Column measure policies as values (kind, arrangement, alignment); the stand-in does no layout, so measure reports the smallest size the constraints allow (0 x 0).
package unnamed;

import java.util.List;

public class LayoutPolicy implements IntrinsicSizeMeasurer {
    public final String kind;
    public final Object arrangement, alignment;

    public LayoutPolicy(String kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public go0 measure(MeasureContext scope, List measurables, long constraints) {
        return new go0() {
            public int e() { return 0; }

            public int l() { return 0; }
        };
    }
}
