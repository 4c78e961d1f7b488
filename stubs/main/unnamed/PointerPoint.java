// Stand-in (Compose UI): a pointer position (packed Offset) handed to a canvas tool.
package unnamed;

public final class PointerPoint {
    public final long packed;

    public PointerPoint(long packed) {
        this.packed = packed;
    }
}
