package unnamed;

/**
 * Pairs a value provider with a base dq, keeping the nesting depth at one.
 */
public final class ScopedWrapper implements dq {
    public final x20 value;
    public final dq inner;

    /**
     * A wrapped ScopedWrapper's own value is dropped; only valueProvider is kept.
     */
    public ScopedWrapper(dq base, x20 valueProvider) {
        this.value = valueProvider;
        // Unwrap a nested wrapper so the innermost base is kept.
        this.inner = base instanceof ScopedWrapper ? ((ScopedWrapper) base).inner : base;
    }
}
