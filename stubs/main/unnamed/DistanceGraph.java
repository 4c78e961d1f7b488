// Stand-in (Compose runtime): structuralEqualityPolicy() under the holder name DistanceGraph.
package unnamed;

public final class DistanceGraph {
    public static final lc1 policy = lc1.structural;
}
