// Stand-in (androidx.core): the platform WindowInsetsAnimation.Callback handing on to an InsetsAnimationCallback (API 30+).
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

public final class InsetsCallbackProxy extends WindowInsetsAnimation.Callback {
    public final InsetsAnimationCallback callback;

    public InsetsCallbackProxy(InsetsAnimationCallback callback) {
        super(callback.dispatchMode);
        this.callback = callback;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        // Passes platform objects unwrapped; androidx wraps them in compat types.
        return callback.onProgress(insets, runningAnimations);
    }
}
