// Stand-in (Compose UI graphics vector): path node Close
package unnamed;

public final class PathClose extends PathNode {
    public static final PathClose INSTANCE = new PathClose();

    private PathClose() { super('Z'); }
}
