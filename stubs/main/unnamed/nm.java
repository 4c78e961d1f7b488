// Stand-in (Compose runtime): holder of Composer.Empty, the remember sentinel.
package unnamed;

public final class nm {
    public static final EmptyKey a = EmptyKey.INSTANCE;
}
