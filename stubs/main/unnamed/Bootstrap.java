// Stand-in (Compose UI): AndroidContentCaptureManager's doTranslation under the name Bootstrap.init: applies translated texts of virtual views.
package unnamed;

import android.util.LongSparseArray;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public final class Bootstrap {
    public static void init(SessionState state, LongSparseArray responses) {
        for (int i = 0; i < responses.size(); i++) {
            ViewTranslationResponse response = (ViewTranslationResponse) responses.valueAt(i);
            x20 action = state.textSubstitutions.get(responses.keyAt(i));
            if (response == null || action == null || !response.getKeys().contains("android:text")) continue;
            TranslationResponseValue value = response.getValue("android:text");
            // Compose passes an AnnotatedString to the text-substitution action, but this stub
            // passes a plain String.
            if (value.getText() != null) action.g(value.getText().toString());
        }
    }
}
