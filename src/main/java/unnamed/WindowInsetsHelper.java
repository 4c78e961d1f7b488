/*
 * Installs or removes a window insets animation callback on a view. On API 30 and above it uses
 * the platform method and wraps the callback in a proxy; below that it stores a legacy listener in
 * a view tag, and sets it as the apply-insets listener only when no other listener is tagged on
 * the view.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.finiteoffice.board.R;

import java.util.WeakHashMap;

public abstract class WindowInsetsHelper {
	public static final int NONE;

	static {
		NONE = 0;
		new WeakHashMap<>();
	}

	public static void applyInsetsCallback(View view, InsetsAnimationCallback animationCallback) {
		InsetsCallbackProxy proxy = null;
		if (Build.VERSION.SDK_INT >= 30) {
			// A null callback passes null, which removes any registered callback.
			view.setWindowInsetsAnimationCallback(animationCallback != null ? new InsetsCallbackProxy(animationCallback) : proxy);
			return;
		}

		Object existingListener = view.getTag(R.id.tag_on_apply_window_listener);
		if (animationCallback != null) {
			LegacyInsetsListener listener = new LegacyInsetsListener(view, animationCallback);
			view.setTag(R.id.tag_window_insets_animation_callback, listener);
			// When another apply-insets listener is tagged, it is not replaced, but the callback
			// is still stored in its own tag.
			if (existingListener == null) {
				view.setOnApplyWindowInsetsListener(listener);
			}
		} else {
			view.setTag(R.id.tag_window_insets_animation_callback, null);
			if (existingListener == null) {
				view.setOnApplyWindowInsetsListener(null);
			}
		}
	}


}
