// Stand-in (Compose UI geometry): Size(width, height) packer a (packs like Offset)
package unnamed;

public final class a3 {
    private a3() {}

    public static long a(float width, float height) { return us0.a(width, height); }
}
