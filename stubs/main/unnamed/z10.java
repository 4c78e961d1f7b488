// Stand-in (Compose UI): FontFamily.Resolver (the stand-in draws text with the platform default typeface).
package unnamed;

public final class z10 {
    public static final z10 a = new z10();
}
