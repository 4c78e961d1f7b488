// Stand-in (androidx.compose.ui.text): the StaticLayout builder helper that sets the line break strategy.
package unnamed;

import android.text.StaticLayout;

public final class StaticLayoutCompat {
    public static void setMode(StaticLayout.Builder builder, int mode) {
        builder.setBreakStrategy(mode);
    }
}
