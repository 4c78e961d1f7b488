// Stand-in (Compose UI graphics vector): path node RelativeHorizontalTo (relative move along x (as the icons draw it))
package unnamed;

public final class RelativeHorizontalTo extends PathNode {
    public RelativeHorizontalTo(float dx) { super('m', dx, 0f); }
}
