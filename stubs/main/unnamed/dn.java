// Stand-in (Compose UI): holder of LocalDensity (f), LocalFontFamilyResolver (i), LocalLayoutDirection (l).
package unnamed;

public final class dn {
    public static final k11 f = new k11(null);
    public static final k11 i = new k11(null);
    public static final k11 l = new k11(null);
}
