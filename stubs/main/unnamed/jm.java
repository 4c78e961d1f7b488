// Stand-in (Compose UI): ComposeUiNode.Companion under its obfuscated name (same objects as ComposeNodeFields).
package unnamed;

public final class jm {
    public static final cn b = ComposeNodeFields.b;
    public static final h9 d = ComposeNodeFields.d;
    public static final h9 e = ComposeNodeFields.e;
    public static final h9 f = ComposeNodeFields.f;
    public static final h9 g = ComposeNodeFields.g;
}
