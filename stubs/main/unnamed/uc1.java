// Stand-in (OkHttp): okhttp3.internal.platform.android.SocketAdapter under its obfuscated name uc1.
package unnamed;

public interface uc1 extends okhttp3.internal.platform.android.SocketAdapter {
}
