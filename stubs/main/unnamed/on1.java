// Stand-in (OkHttp): okhttp3.internal.Util statics under the obfuscated name on1 (a = EMPTY_BYTE_ARRAY, f = okHttpName).
package unnamed;

import okhttp3.internal.Util;

public final class on1 {
    public static final byte[] a = Util.EMPTY_BYTE_ARRAY;
    public static final String f = Util.okHttpName;
}
