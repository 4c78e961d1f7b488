// Stand-in (Compose UI): LocalConfiguration (a = resourcesKey) and LocalContext (b = contextKey = f5.b).
package unnamed;

public final class LocalKeys {
    public static final k11 a = new k11(null);
    public static final k11 b = f5.b;
    public static final k11 resourcesKey = a;
    public static final k11 contextKey = b;
}
