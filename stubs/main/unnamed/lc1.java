// Stand-in (Compose runtime): SnapshotMutationPolicy; structural is structuralEqualityPolicy().
package unnamed;

public interface lc1 {
    lc1 structural = java.util.Objects::equals;

    boolean equivalent(Object a, Object b);
}
