/*
 * Chainable element interface where then returns this unchanged for the empty chain singleton and
 * otherwise wraps both sides in a combined chain; m is an alias for then.
 */
package unnamed;

public interface ModifierChain {

    default ModifierChain then(ModifierChain other) {
        if (other == EmptyModifierChain.INSTANCE) {
            return this;
        } else {
            return new CombinedModifierChain(this, other);
        }
    }

    default ModifierChain m(ModifierChain other) { return then(other); }
    boolean matches(ComposeLambda2 element);

    Object apply(Object initial, CoroutineScope2 operation);
}
