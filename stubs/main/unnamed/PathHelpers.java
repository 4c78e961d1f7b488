// Stand-in (Compose UI graphics vector): startPath(x, y) = a PathBuilder after moveTo(x, y)
package unnamed;

public final class PathHelpers {
    private PathHelpers() {}

    public static PathBuilder startPath(float x, float y) {
        PathBuilder builder = new PathBuilder(1);
        builder.moveTo(x, y);
        return builder;
    }
}
