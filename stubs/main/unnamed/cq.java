// Stand-in (Kotlin stdlib): kotlin.coroutines.CoroutineContext.Element under its obfuscated name.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface cq extends eq, CoroutineContext.Element {
    @Override
    default <E extends Element> E get(Key<E> key) { return Element.DefaultImpls.get(this, key); }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> op) { return Element.DefaultImpls.fold(this, initial, op); }

    @Override
    default CoroutineContext plus(CoroutineContext context) { return CoroutineContext.DefaultImpls.plus(this, context); }

    @Override
    default CoroutineContext minusKey(Key<?> key) { return Element.DefaultImpls.minusKey(this, key); }
}
