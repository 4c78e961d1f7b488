// Stand-in (OkHttp): okhttp3.internal.platform.android.DeferredSocketAdapter.Factory under its obfuscated name js (b = matchesSocket, e = create).
package unnamed;

import javax.net.ssl.SSLSocket;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

public interface js extends DeferredSocketAdapter.Factory {
    boolean b(SSLSocket socket);

    uc1 e(SSLSocket socket);

    @Override
    default boolean matchesSocket(SSLSocket socket) {
        return b(socket);
    }

    @Override
    default SocketAdapter create(SSLSocket socket) {
        return e(socket);
    }
}
