// Stand-in (Compose UI graphics vector): PathBuilder under its obfuscated name a50 (j M, h L, i l, f H, g h, p V, q v, c close; d nodes)
package unnamed;

import java.util.List;

public final class a50 extends PathBuilder {
    public final List<PathNode> d = nodes;

    public a50(int unused) { super(unused); }

    public void j(float x, float y) { moveTo(x, y); }

    public void h(float x, float y) { lineTo(x, y); }

    public void i(float dx, float dy) { relativeLineTo(dx, dy); }

    public void f(float x) { relativeHorizontalLineTo(x); }

    public void g(float dx) { horizontalLineTo(dx); }

    public void p(float y) { verticalLineTo(y); }

    public void q(float dy) { relativeVerticalLineTo(dy); }

    public void c() { close(); }
}
