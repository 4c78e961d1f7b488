// Stand-in (Compose UI): PointerIcon.Default.
package unnamed;

public final class DefaultCursor {
    public static final PointerIcon DEFAULT = new PointerIcon();
}
