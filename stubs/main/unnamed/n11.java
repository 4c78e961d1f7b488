// Stand-in (Compose runtime): ProvidedValue (local, value, explicitNull, mutation policy, canOverride).
package unnamed;

public final class n11 {
    public final k11 local;
    public final Object value;
    public final boolean explicitNull;
    public final lc1 policy;
    public final boolean canOverride;

    public n11(k11 local, Object value, boolean explicitNull, lc1 policy, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.explicitNull = explicitNull;
        this.policy = policy;
        this.canOverride = canOverride;
    }
}
