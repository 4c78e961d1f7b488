// Stand-in (Compose UI): ComposeUiNode.Companion holder (only read for its class).
package unnamed;

public final class km {
    public static final km b = new km();
}
