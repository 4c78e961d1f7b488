package unnamed;

// SVG export: vertex i (0..9) of a five-pointed star as "x,y", alternating outer and inner radius, first point up.
public final class StarPointFormatter implements x20 {
    public final float innerRadius, outerRadius, centerX, centerY;

    public StarPointFormatter(float innerRadius, float outerRadius, float centerX, float centerY) {
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public Object g(Object index) {
        int i = ((Number) index).intValue();
        double angle = -Math.PI / 2 + i * Math.PI / 5;
        float r = i % 2 == 0 ? outerRadius : innerRadius;
        return ShapeGeometry.formatFloat(centerX + (float) (Math.cos(angle) * r)) + ","
                + ShapeGeometry.formatFloat(centerY + (float) (Math.sin(angle) * r));
    }
}
