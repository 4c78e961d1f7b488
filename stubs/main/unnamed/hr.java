// Stand-in (Compose UI): materializeModifier (H) and the Canvas composable (a).
package unnamed;

public final class hr {
    public static bp0 H(sm composer, ModifierChain modifier) {
        return modifier instanceof bp0 ? (bp0) modifier : new CombinedModifierChain(yo0.a, modifier);
    }

    public static void a(ModifierChain modifier, x20 onDraw, sm composer, int changed) {
        UiNode.begin(composer, "Canvas", modifier.then(new androidx.compose.ui.draw.DrawBehindElement(onDraw)));
        UiNode.end(composer);
    }
}
