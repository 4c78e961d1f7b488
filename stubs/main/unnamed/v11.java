// Stand-in (OkHttp): RealCall.CallReference under its obfuscated name v11 (weak reference to the call; a = callStackTrace).
package unnamed;

import java.lang.ref.WeakReference;

public final class v11 extends WeakReference<x11> {
    public final Object a;

    public v11(x11 call, Object callStackTrace) {
        super(call);
        a = callStackTrace;
    }
}
