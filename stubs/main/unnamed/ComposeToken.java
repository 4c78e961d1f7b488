// Stand-in (Compose runtime): structuralEqualityPolicy() under the holder name ComposeToken.
package unnamed;

public final class ComposeToken {
    public static final lc1 structuralEquality = lc1.structural;
}
