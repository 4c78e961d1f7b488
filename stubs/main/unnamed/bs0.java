// Stand-in (Compose foundation): Spacer.
package unnamed;

public final class bs0 {
    public static void c(sm composer, ModifierChain modifier) {
        Material.spacer(modifier, composer);
    }
}
