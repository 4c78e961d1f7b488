// Stand-in (Compose UI graphics vector): ImageVector under its obfuscated name g70 (the first-commit Particle is final, so g70 holds one)
package unnamed;

public final class g70 {
    public final Particle a;

    public g70(Particle a) { this.a = a; }

    @Override
    public boolean equals(Object o) { return o instanceof g70 && ((g70) o).a.equals(a); }

    @Override
    public int hashCode() { return a.hashCode(); }
}
