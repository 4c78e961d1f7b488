// Stand-in (Compose UI graphics): PathBuilder, both the vector path builder (nodes; methods named as the icons draw them)
// and the graphics Path of createPath() (moveTo/lineTo/close also act on the android.graphics.Path internalPath)
package unnamed;

import java.util.ArrayList;

public class PathBuilder extends e7 {
    public final ArrayList<PathNode> nodes = new ArrayList<>(32);

    public PathBuilder(int unused) { super(new android.graphics.Path()); }

    public android.graphics.Path getInternalPath() { return a; }

    private void add(char command, float... args) { nodes.add(new PathNode(command, args)); }

    public void moveTo(float x, float y) { nodes.add(new MoveTo(x, y)); a.moveTo(x, y); }

    public void lineTo(float x, float y) { nodes.add(new LineTo(x, y)); a.lineTo(x, y); }

    public void close() { nodes.add(PathClose.INSTANCE); a.close(); }

    public void relativeLineTo(float dx, float dy) { nodes.add(new RelativeLineTo(dx, dy)); }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { add('C', x1, y1, x2, y2, x3, y3); }

    public void relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { add('c', dx1, dy1, dx2, dy2, dx3, dy3); }

    /** Drawn as a relative reflective cubic (SVG s). */
    public void quadTo(float dx2, float dy2, float dx3, float dy3) { add('s', dx2, dy2, dx3, dy3); }

    /** Drawn as a relative horizontal line (SVG h). */
    public void horizontalLineTo(float dx) { add('h', dx); }

    /** Drawn as an absolute horizontal line (SVG H). */
    public void relativeHorizontalLineTo(float x) { add('H', x); }

    public void verticalLineTo(float y) { add('V', y); }

    public void relativeVerticalLineTo(float dy) { add('v', dy); }
}
