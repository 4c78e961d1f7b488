// Stand-in (Compose UI): Modifier.Element; base of every own modifier element, combined chain and the empty modifier.
package unnamed;

public abstract class bp0 implements ModifierChain {
    @Override
    public boolean matches(ComposeLambda2 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public Object apply(Object initial, CoroutineScope2 operation) {
        return operation.invoke(initial, this);
    }
}
