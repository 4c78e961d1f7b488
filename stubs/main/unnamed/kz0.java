// Stand-in (Compose UI): PointerInputChange (c = position; a() consumes it).
package unnamed;

public final class kz0 {
    public final long c;
    public boolean consumed;

    public kz0(long position) {
        c = position;
    }

    public void a() {
        consumed = true;
    }
}
