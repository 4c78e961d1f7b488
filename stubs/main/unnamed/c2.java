// Stand-in (OkHttp): okhttp3.Address under its obfuscated name c2; h = url.
package unnamed;

import okhttp3.HttpUrl;

public final class c2 {
    public final HttpUrl h;

    public c2(HttpUrl url) {
        h = url;
    }
}
