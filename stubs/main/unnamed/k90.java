// Stand-in (Compose UI unit): IntSize (packed (width << 32) | height) under its obfuscated name k90
package unnamed;

public class k90 {
    public final long a;
    public final long packedValue;

    public k90(long packed) { a = packed; packedValue = packed; }

    public static int c(long p) { return (int) (p >> 32); }

    public static int b(long p) { return (int) p; }

    public int getWidth() { return c(a); }

    public int getHeight() { return b(a); }

    @Override
    public boolean equals(Object o) { return o instanceof k90 && ((k90) o).a == a; }

    @Override
    public int hashCode() { return Long.hashCode(a); }
}
