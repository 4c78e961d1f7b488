// Stand-in (Compose UI graphics): SolidColor brush under its obfuscated name zc1 (field a = packed colour)
package unnamed;

public class zc1 {
    public final long a;

    public zc1(long color) { this.a = color; }

    @Override
    public boolean equals(Object o) { return o instanceof zc1 && ((zc1) o).a == a; }

    @Override
    public int hashCode() { return Long.hashCode(a); }
}
