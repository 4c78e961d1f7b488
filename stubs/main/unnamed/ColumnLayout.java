// Stand-in (Compose foundation): columnMeasurePolicy under its descriptive name.
package unnamed;

public final class ColumnLayout {
    public static mk measurePolicy(mb arrangement, sd alignment, sm composer, int changed) {
        return kk.a(arrangement, alignment, composer, changed);
    }
}
