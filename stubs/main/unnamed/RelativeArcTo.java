// Stand-in (Compose UI graphics vector): path node RelativeArcTo(rx, ry, dx): relative large arc to (dx, 0)
package unnamed;

public final class RelativeArcTo extends PathNode {
    public RelativeArcTo(float rx, float ry, float dx) { super('a', rx, ry, 0f, 1f, 0f, dx, 0f); }
}
