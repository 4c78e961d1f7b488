// Stand-in (Compose foundation): BorderStroke (width in dp, brush).
package unnamed;

public final class le {
    public final float width;
    public final Object brush;

    public le(float width, Object brush) {
        this.width = width;
        this.brush = brush;
    }
}
