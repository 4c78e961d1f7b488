// Stand-in (Compose runtime): the type of Composer.Empty (nm.a); its INSTANCE also serves as a mutation policy (lc1).
package unnamed;

public final class EmptyKey implements lc1 {
    public static final EmptyKey INSTANCE = new EmptyKey();

    private EmptyKey() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
