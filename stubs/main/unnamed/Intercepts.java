// Stand-in (Kotlin stdlib): kotlin.coroutines.intrinsics.intercepted.
package unnamed;

import kotlin.coroutines.Continuation;

public final class Intercepts {
    private Intercepts() {
    }

    public static Continuation<Object> intercepted(Continuation<Object> c) { return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(c); }
}
