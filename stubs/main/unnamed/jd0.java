// Stand-in (Compose UI): LayoutDirection (a = Ltr, b = Rtl).
package unnamed;

public final class jd0 {
    public static final jd0 a = new jd0(), b = new jd0();

    private jd0() {
    }
}
