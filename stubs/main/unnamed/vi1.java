// Stand-in (Compose material3): Text (R8-trimmed, 17 args) under its obfuscated name.
package unnamed;

/**
 * Passes all seventeen Text arguments on to Material.text.
 */
public final class vi1 {
    public static void b(String text, ModifierChain modifier, long color, long fontSize, n20 fontWeight, long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, sm composer, int changed, int changed1, int defaults) {
        Material.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
