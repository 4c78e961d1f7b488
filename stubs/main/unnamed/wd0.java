// Stand-in (Compose UI): LayoutNode as the modifier-local lookup sees it (y = node chain, s() = parent).
package unnamed;

public final class wd0 {
    public xm y;
    public wd0 parent;

    public wd0 s() {
        return parent;
    }
}
