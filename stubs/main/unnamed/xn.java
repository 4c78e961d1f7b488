// Stand-in (OkHttp): okhttp3.internal.platform.android.ConscryptSocketAdapter under its obfuscated name xn (delegates to it).
package unnamed;

import java.util.List;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.Protocol;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;

/**
 * Passes every socket adapter call on to one OkHttp ConscryptSocketAdapter, which decides support,
 * trust managers and TLS extensions.
 */
public final class xn implements uc1 {
    private final ConscryptSocketAdapter adapter = new ConscryptSocketAdapter();

    @Override
    public boolean isSupported() {
        return adapter.isSupported();
    }

    @Override
    public X509TrustManager trustManager(SSLSocketFactory factory) {
        return adapter.trustManager(factory);
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return adapter.matchesSocket(socket);
    }

    @Override
    public boolean matchesSocketFactory(SSLSocketFactory factory) {
        return adapter.matchesSocketFactory(factory);
    }

    @Override
    public void configureTlsExtensions(SSLSocket socket, String hostname, List<? extends Protocol> protocols) {
        adapter.configureTlsExtensions(socket, hostname, protocols);
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        return adapter.getSelectedProtocol(socket);
    }
}
