// Stand-in (Kotlin stdlib): kotlin.coroutines.CombinedContext under its obfuscated name; constructor arguments permuted: new pk(element, left).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class pk implements eq {
    public final CoroutineContext.Element element;
    public final CoroutineContext left;

    public pk(CoroutineContext.Element element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        E e = element.get(key);
        return e != null ? e : left.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> op) {
        return op.invoke(left.fold(initial, op), element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) { return CoroutineContext.DefaultImpls.plus(this, context); }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        if (element.get(key) != null) return left;
        CoroutineContext rest = left.minusKey(key);
        if (rest == left) return this;
        // Unlike the library, which checks only for the empty context, a result identical to ey.d
        // also reduces to the lone element.
        return rest == EmptyCoroutineContext.INSTANCE || rest == ey.d ? element : new pk(element, rest);
    }
}
