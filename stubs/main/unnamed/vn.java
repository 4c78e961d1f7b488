// Stand-in (OkHttp): okhttp3.internal.platform.ConscryptPlatform.Companion under its obfuscated name vn; d = isSupported.
package unnamed;

public final class vn {
    public static final boolean d = okhttp3.internal.platform.ConscryptPlatform.Companion.isSupported();
}
