// Stand-in (Compose foundation): Spacer under a descriptive holder.
package unnamed;

public final class Spacers {
    public static void spacer(sm composer, ModifierChain modifier) {
        Material.spacer(modifier, composer);
    }
}
