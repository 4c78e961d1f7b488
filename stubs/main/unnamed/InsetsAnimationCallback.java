// Stand-in (androidx.core): WindowInsetsAnimationCompat.Callback, the callback WindowInsetsHelper installs.
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

/**
 * Lacks androidx's onPrepare, onStart and onEnd hooks.
 */
public abstract class InsetsAnimationCallback {
    public final int dispatchMode;

    protected InsetsAnimationCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public abstract WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations);
}
