// Stand-in (Compose UI graphics vector): path node LineTo (absolute line)
package unnamed;

public final class LineTo extends PathNode {
    public LineTo(float x, float y) { super('L', x, y); }
}
