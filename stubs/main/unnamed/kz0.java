// Stand-in (Compose UI): PointerInputChange (c = position, b = previous position, d = pressed; a() consumes).
package unnamed;

public final class kz0 {
    public final long c;
    public final long b;
    public final boolean d;
    public boolean consumed;

    public kz0(long position, long previous, boolean pressed) {
        c = position;
        b = previous;
        d = pressed;
    }

    public void a() {
        consumed = true;
    }
}
