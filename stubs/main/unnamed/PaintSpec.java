// Stand-in (Compose UI graphics vector): VectorGroup, the root group of an ImageVector (its filled paths in drawing order)
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PaintSpec {
    public final List<VectorPath> paths = new ArrayList<>();

    @Override
    public boolean equals(Object o) { return o instanceof PaintSpec && ((PaintSpec) o).paths.equals(paths); }

    @Override
    public int hashCode() { return paths.hashCode(); }

    /**
     * Unlike Compose's VectorPath, only nodes, fill type and fill are kept, so equals ignores
     * stroke, alpha and name.
     */
    public static final class VectorPath {
        public final List<PathNode> nodes;
        public final int fillType;
        public final zc1 fill;

        VectorPath(List<PathNode> nodes, int fillType, zc1 fill) {
            this.nodes = nodes;
            this.fillType = fillType;
            this.fill = fill;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VectorPath && ((VectorPath) o).nodes.equals(nodes) && ((VectorPath) o).fillType == fillType && ((VectorPath) o).fill.equals(fill);
        }

        @Override
        public int hashCode() { return (nodes.hashCode() * 31 + fillType) * 31 + fill.hashCode(); }
    }
}
