// Stand-in (Kotlin stdlib): kotlin.coroutines.CoroutineContext under its obfuscated name (o = get, m = plus, t = minusKey); of(ctx) views a real context as eq.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public interface eq extends CoroutineContext {
    @SuppressWarnings({"unchecked", "rawtypes"})
    default CoroutineContext.Element o(Object key) { return get(key(key)); }

    default eq m(CoroutineContext context) { return of(plus(context)); }

    @SuppressWarnings("rawtypes")
    default eq t(Object key) { return of(minusKey(key(key))); }

    /** The key object; p2 (whose p2.y R8 merged with ContinuationInterceptor.Key) stands for ContinuationInterceptor.Key. */
    @SuppressWarnings("rawtypes")
    static Key key(Object key) { return key instanceof p2 ? kotlin.coroutines.ContinuationInterceptor.Key : (Key) key; }

    static eq of(CoroutineContext c) {
        if (c instanceof eq) return (eq) c;
        if (c == EmptyCoroutineContext.INSTANCE) return ey.d;
        return new eq() {
            @Override
            public <E extends Element> E get(Key<E> key) { return c.get(key); }

            @Override
            public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> op) { return c.fold(initial, op); }

            @Override
            public CoroutineContext plus(CoroutineContext other) { return c.plus(other); }

            @Override
            public CoroutineContext minusKey(Key<?> key) { return c.minusKey(key); }
        };
    }
}
