// Stand-in (androidx.core): the pre-API-30 insets animation implementation's shared interpolator.
package unnamed;

import android.view.animation.PathInterpolator;

public final class LegacyInsetsImpl {
    public static final PathInterpolator INTERPOLATOR = new PathInterpolator(0f, 1.1f, 0f, 1f);
}
