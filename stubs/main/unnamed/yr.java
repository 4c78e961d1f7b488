// Stand-in (Compose UI): DefaultIntrinsicMeasurable (measurable, min/max code, width/height code).
package unnamed;

public final class yr implements co0 {
    public final co0 measurable;
    public final int dimension, minMax;

    public yr(co0 measurable, int dimension, int minMax, int unused) {
        this.measurable = measurable;
        this.dimension = dimension;
        this.minMax = minMax;
    }
}
