// Stand-in (Compose UI): holder of LocalContext (b).
package unnamed;

public final class f5 {
    public static final k11 b = new k11(null);
}
