// Stand-in (Compose UI): the empty Modifier companion; yo0.a = EmptyModifierChain.INSTANCE = EmptyModifier.INSTANCE.
package unnamed;

public final class yo0 extends bp0 {
    public static final yo0 a = new yo0();

    @Override
    public ModifierChain then(ModifierChain other) {
        return other;
    }

    @Override
    public boolean matches(ComposeLambda2 predicate) {
        return true;
    }

    @Override
    public Object apply(Object initial, CoroutineScope2 operation) {
        return initial;
    }
}
