// Stand-in (Compose foundation): PaddingValues (dp).
package unnamed;

public final class uv0 {
    /**
     * Plain fields; no layout-direction calculations.
     */
    public final float start, top, end, bottom;

    public uv0(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
