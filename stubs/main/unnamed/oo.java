// Stand-in (Compose foundation): context-menu colours (a background, b text, c icon, d disabled text, e disabled icon).
package unnamed;

public final class oo {
    public final long a, b, c, d, e;

    public oo(long a, long b, long c, long d, long e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
