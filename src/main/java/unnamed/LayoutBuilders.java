/*
 * Forwards an integer mode for a StaticLayout.Builder to StaticLayoutCompat.setMode.
 */
package unnamed;

import android.text.StaticLayout;

public abstract class LayoutBuilders {
    public static final void setLineBreakMode(StaticLayout.Builder builder, int mode) {
        StaticLayoutCompat.setMode(builder, mode);
    }
}
