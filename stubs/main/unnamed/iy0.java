// Stand-in (OkHttp): okhttp3.internal.platform.Platform under its obfuscated name iy0; j(stackTrace, msg) = logCloseableLeak(msg, stackTrace).
package unnamed;

import okhttp3.internal.platform.Platform;

public final class iy0 {
    public static final iy0 a = new iy0();

    public void j(Object stackTrace, String message) {
        Platform.get().logCloseableLeak(message, stackTrace);
    }
}
