// Stand-in (Compose foundation): R8 holder of verticalScroll (D) and rememberScrollState (x).
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.ScrollingLayoutElement;

public final class rs0 {
    public static bp0 D(ModifierChain modifier, ScrollState state) {
        return (bp0) modifier.then(new ScrollingLayoutElement(state, true));
    }

    public static ScrollState x(sm composer) {
        // A plain remember slot; the library uses rememberSaveable instead.
        Object state = composer.M();
        if (state == nm.a) {
            state = new ScrollState();
            composer.f0(state);
        }
        return (ScrollState) state;
    }
}
