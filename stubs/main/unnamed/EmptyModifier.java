// Stand-in (Compose UI): the empty Modifier under this name (same instance as yo0.a).
package unnamed;

public final class EmptyModifier {
    public static final yo0 INSTANCE = yo0.a;
}
