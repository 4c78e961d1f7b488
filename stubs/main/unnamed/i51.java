// Stand-in (Compose foundation): RoundedCornerShape (corner size in dp, or a percent of the smaller side when percent > 0)
package unnamed;

public final class i51 implements xa1 {
    public final float corner;
    public final int percent;

    public i51(float corner, int percent) {
        this.corner = corner;
        this.percent = percent;
    }
}
