// Stand-in (Compose foundation): rowMeasurePolicy(arrangement, alignment).
package unnamed;

public final class p51 {
    public static q51 a(nb arrangement, td alignment, sm composer, int changed) {
        return new q51(arrangement, alignment);
    }
}
