// Stand-in (Compose UI graphics vector): path node MoveTo (absolute move)
package unnamed;

public final class MoveTo extends PathNode {
    public MoveTo(float x, float y) { super('M', x, y); }
}
