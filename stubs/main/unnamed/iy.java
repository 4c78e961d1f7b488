// Stand-in (Compose UI): the empty ModifierLocalMap (d).
package unnamed;

public final class iy {
    public static final ep0 d = Absent.instance;
}
