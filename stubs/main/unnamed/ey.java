// Stand-in (Kotlin stdlib): kotlin.coroutines.EmptyCoroutineContext under its obfuscated name (ey.d).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Unlike Kotlin's object, whose hashCode is 0, this one keeps identity hashCode.
 */
public final class ey implements eq {
    public static final ey d = new ey();

    private ey() {
    }

    @Override
    public <E extends Element> E get(Key<E> key) { return null; }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> op) { return initial; }

    @Override
    public CoroutineContext plus(CoroutineContext context) { return context; }

    @Override
    public CoroutineContext minusKey(Key<?> key) { return this; }

    @Override
    public String toString() { return "EmptyCoroutineContext"; }
}
