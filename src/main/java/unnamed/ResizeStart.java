package unnamed;

// Where a resize drag started: the shape, the corner handle ("nw", "ne", "sw", "se"), the press point and the shape's bounds.
public class ResizeStart {
    public final String shapeId;
    public final String handle;
    public final float startX, startY, x, y, width, height;

    public ResizeStart(String shapeId, String handle, float startX, float startY, float x, float y, float width, float height) {
        this.shapeId = shapeId;
        this.handle = handle;
        this.startX = startX;
        this.startY = startY;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
