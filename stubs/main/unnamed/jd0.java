// Stand-in (Compose UI): LayoutDirection (a = Ltr, b = Rtl).
package unnamed;

public final class jd0 {
    public static final jd0 a = new jd0("Ltr");
    public static final jd0 b = new jd0("Rtl");
    public final String name;

    private jd0(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
