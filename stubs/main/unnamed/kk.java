// Stand-in (Compose foundation): columnMeasurePolicy(arrangement, alignment).
package unnamed;

public final class kk {
    public static mk a(mb arrangement, sd alignment, sm composer, int changed) {
        return new mk(arrangement, alignment);
    }
}
