// Stand-in (Compose UI): CombinedModifier (outer then inner).
package unnamed;

/**
 * Identity equality, unlike Compose's, which compares outer and inner.
 */
public final class CombinedModifierChain extends bp0 {
    public final ModifierChain outer, inner;

    public CombinedModifierChain(ModifierChain outer, ModifierChain inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public boolean matches(ComposeLambda2 predicate) {
        return outer.matches(predicate) && inner.matches(predicate);
    }

    @Override
    public Object apply(Object initial, CoroutineScope2 operation) {
        return inner.apply(outer.apply(initial, operation), operation);
    }
}
