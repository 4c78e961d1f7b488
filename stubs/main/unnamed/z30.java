// Stand-in (Compose UI): DefaultShadowColor (Color.Black).
package unnamed;

public final class z30 {
    public static final long a = 0xFF000000L << 32;
}
