// Stand-in (androidx.core): below API 30, the apply-insets listener that reports each insets change to the callback.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.Collections;

public final class LegacyInsetsListener implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsAnimationCallback callback;

    public LegacyInsetsListener(View view, InsetsAnimationCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        return v.onApplyWindowInsets(callback.onProgress(insets, Collections.emptyList()));
    }
}
