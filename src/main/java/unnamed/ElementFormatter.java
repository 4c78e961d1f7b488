package unnamed;

// SVG export: writes a stroke point as "x,y".
public final class ElementFormatter implements x20 {
    public final int mode;

    public ElementFormatter(int mode) {
        this.mode = mode;
    }

    @Override
    public Object g(Object point) {
        long packed = ((ts0) point).a;
        return ShapeGeometry.formatFloat(ts0.f(packed)) + "," + ShapeGeometry.formatFloat(ts0.g(packed));
    }
}
