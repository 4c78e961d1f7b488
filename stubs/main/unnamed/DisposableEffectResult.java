// Stand-in (Compose runtime): DisposableEffectResult, what a DisposableEffect block returns; dispose() runs when the key changes or the effect leaves.
package unnamed;

public interface DisposableEffectResult {
    void dispose();
}
