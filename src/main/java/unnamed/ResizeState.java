/*
 * Same fields as ResizeStart; the constructor passes all eight values straight to it.
 */
package unnamed;

public final class ResizeState extends ResizeStart {
    public ResizeState(String shapeId, String handle, float startX, float startY, float x, float y, float width, float height) {
        super(shapeId, handle, startX, startY, x, y, width, height);
    }
}
