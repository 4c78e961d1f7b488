// Stand-in (Kotlin stdlib): kotlin.coroutines.Continuation under its obfuscated name (e = context, h = resumeWith with the raw result: a value or a
// kotlin.Result.Failure). of/continuation convert between dp and the real kotlin Continuation.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface dp {
    eq e();

    void h(Object result);

    @SuppressWarnings("unchecked")
    static dp of(Object c) {
        if (c == null || c instanceof dp) return (dp) c;
        Continuation<Object> k = (Continuation<Object>) c;
        return new dp() {
            @Override
            public eq e() { return eq.of(k.getContext()); }

            @Override
            public void h(Object result) { k.resumeWith(result); }
        };
    }

    @SuppressWarnings("unchecked")
    static Continuation<Object> continuation(Object c) {
        if (c == null || c instanceof Continuation) return (Continuation<Object>) c;
        dp d = (dp) c;
        return new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() { return d instanceof rf1 ? ((rf1) d).context() : d.e(); }

            @Override
            public void resumeWith(Object result) { d.h(result); }
        };
    }
}
