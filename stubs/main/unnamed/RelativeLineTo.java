// Stand-in (Compose UI graphics vector): path node RelativeLineTo (relative line)
package unnamed;

public final class RelativeLineTo extends PathNode {
    public RelativeLineTo(float dx, float dy) { super('l', dx, dy); }
}
