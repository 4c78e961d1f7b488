// Stand-in (Compose animation): AnimatedVisibility (R8 holder): the content (an AnimatedVisibilityScope lambda) is composed while visible.
package androidx.compose.animation;

public final class a {
    public static void b(boolean visible, unnamed.ModifierChain modifier, unnamed.ez enter, unnamed.ez exit, String label, Object content, unnamed.sm composer, int changed) {
        if (visible) unnamed.Material.slot(content, null, composer, true);
    }
}
