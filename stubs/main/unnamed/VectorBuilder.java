// Stand-in (Compose UI graphics vector): ImageVector.Builder (24 x 24 dp, viewport 24 x 24); addPath(builder, nodes, fillType, fill), build() -> Particle
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Compose's ImageVector.Builder, which takes sizes as arguments, build always gives a 24 by
 * 24 image over a 24 by 24 viewport, and paths carry no stroke.
 */
public class VectorBuilder {
    public final String name;
    public final boolean autoMirror;
    protected final PaintSpec root = new PaintSpec();

    public VectorBuilder(String name, boolean autoMirror) {
        this.name = name;
        this.autoMirror = autoMirror;
    }

    public static void addPath(VectorBuilder builder, List nodes, int fillType, SolidColor fill) {
        builder.add(nodes, fillType, fill);
    }

    @SuppressWarnings("unchecked")
    protected void add(List nodes, int fillType, zc1 fill) {
        root.paths.add(new PaintSpec.VectorPath(new ArrayList<PathNode>(nodes), fillType, fill));
    }

    public Particle build() {
        return new Particle(name, 24f, 24f, 24f, 24f, root, 16L, ColorValue.defaultValue, autoMirror);
    }
}
