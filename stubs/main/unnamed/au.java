// Stand-in (Compose runtime): DisposableEffectScope, the receiver of a DisposableEffect block.
package unnamed;

public final class au {
    public static final au a = new au();
}
