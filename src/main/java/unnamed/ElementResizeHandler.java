/*
 * Handles one pointer drag event on a board. It turns the pointer position into a board position,
 * passes that position to the canvas state, and then branches on w90.i tests of the current mode
 * against "resize", "move" and "marquee". Resize rebuilds the shape named in the resize start with
 * new bounds and puts it back in the shape list. Move shifts each selected unlocked shape and also
 * carries shapes whose centre lies inside a moved BoxShape2. Marquee stores a new start–current
 * pair. Each branch then increments the shared update counter, except resize when no start is
 * recorded.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ElementResizeHandler implements z20 {
    public final ActionSet $canvasState;
    public final wq0 $currentMode$delegate;
    public final oc1 $elements;
    public final wq0 $resizeStart$delegate;
    public final oc1 $shapes;
    public final wq0 $updateCounter$delegate;
    public final wq0 $zoomScale$delegate;

    public final wq0 $scale$delegate;
    public final wq0 $marqueeStart$delegate;

    /**
     * All nine holders come from the caller and are shared with it; the handler keeps no state of
     * its own between calls.
     */
    public ElementResizeHandler(ActionSet canvasState, wq0 zoomScale, wq0 scale, wq0 currentMode, wq0 resizeStart, oc1 shapes, wq0 updateCounter, oc1 elements, wq0 marqueeStart) {
        this.$canvasState = canvasState;
        this.$zoomScale$delegate = zoomScale;
        this.$scale$delegate = scale;
        this.$currentMode$delegate = currentMode;
        this.$resizeStart$delegate = resizeStart;
        this.$shapes = shapes;
        this.$updateCounter$delegate = updateCounter;
        this.$elements = elements;
        this.$marqueeStart$delegate = marqueeStart;
    }

    @Override
    public final Object f(Object o, Object o1) {
        kz0 pointerInputScope = (kz0) o;
        ts0 offset = (ts0) o1;

        pointerInputScope.a();
        long position = pointerInputScope.c;

        wq0 zoomScale = this.$zoomScale$delegate;
        wq0 scale = this.$scale$delegate;

        // boardPos comes from AnnotationPainter.scalePointDelta over both the zoom and scale
        // holders. Resize and marquee work from boardPos, while move uses the raw drag offset
        // divided by scale.
        long boardPos = AnnotationPainter.scalePointDelta(zoomScale, scale, position);
        float f = ts0.f(boardPos);
        float y = ts0.g(boardPos);
        this.$canvasState.onPointerMove(f, y);
        boolean equal = w90.i(this.$currentMode$delegate.getValue(), "resize");
        oc1 list = this.$shapes;
        wq0 updateCounter = this.$updateCounter$delegate;
        if (equal) {
            ResizeStart resizeState = (ResizeStart) this.$resizeStart$delegate.getValue();
            if (resizeState != null) {
                // px and py measure travel from the recorded start point, and the bounds are
                // rebuilt from the shape's bounds at resize start. Each event therefore recomputes
                // from that origin instead of adding to the previous event.
                float px = ts0.f(boardPos) - resizeState.startX;
                float py = ts0.g(boardPos) - resizeState.startY;
                float startX = resizeState.x;
                float startY = resizeState.y;
                float nw = resizeState.width;
                float nh = resizeState.height;
                float shapeX = startX;
                float shapeY = startY;

                float nw2 = oe1.B(resizeState.handle, "e") ? nw + px : nw;
                float nh2 = oe1.B(resizeState.handle, "s") ? nh + py : nh;
                // The "w" and "n" tests run after "e" and "s", so they win where both tests of a
                // pair pass. Example: x 100, width 50 and px 10 give x 110 and width 40, so x plus
                // width stays 150.
                if (oe1.B(resizeState.handle, "w")) {
                    nw2 = nw - px;
                    shapeX = startX + px;
                }
                if (oe1.B(resizeState.handle, "n")) {
                    nh2 = nh - py;

                    shapeY = startY + py;
                }
                // Keep a minimum size of 12; a west/north handle pins the opposite edge.
                if (nw2 < 12.0f) {
                    // Example: x 100, width 50 and a west drag of px 45 give width 5. Width is
                    // raised to 12 and x becomes 100 + 50 − 12 = 138, so the right edge stays at
                    // 150.
                    if (oe1.B(resizeState.handle, "w")) {
                        shapeX = startX + nw - 12.0f;
                    }
                    nw2 = 12.0f;
                }
                if (nh2 < 12.0f) {
                    if (oe1.B(resizeState.handle, "n")) {
                        shapeY = startY + nh - 12.0f;
                    }
                    nh2 = 12.0f;
                }
                // If no shape has the stored id, nothing is replaced, but the counter is still
                // incremented.
                Shape shape = AnnotationPainter.findShape(list, resizeState.shapeId);
                if (shape != null) {

                    // Only these five types are rebuilt with the new position and size; any other
                    // shape goes back to replaceShape unchanged.
                    if (shape instanceof BoxShape) {
                        shape = BoxShape.copy((BoxShape) shape, null, shapeX, shapeY, nw2, nh2, null, null, null, 0.0f, 0.0f, false, 0.0f, null, 131011);
                    } else if (shape instanceof PostInfo) {
                        shape = PostInfo.copy((PostInfo) shape, null, shapeX, shapeY, nw2, nh2, null, 225);
                    } else if (shape instanceof ImageShape) {
                        shape = ImageShape.copy((ImageShape) shape, null, shapeX, shapeY, nw2, nh2, null, 97);
                    } else if (shape instanceof BoxShape2) {
                        shape = BoxShape2.copy((BoxShape2) shape, null, shapeX, shapeY, nw2, nh2, null, 97);
                    } else if (shape instanceof FrameShape) {
                        shape = FrameShape.copy((FrameShape) shape, null, shapeX, shapeY, nw2, nh2, 0, 0, null, null, 481);
                    }

                    AnnotationPainter.replaceShape(list, resizeState.shapeId, shape);
                }
                updateCounter.setValue(Integer.valueOf(AnnotationPainter.readInt(updateCounter) + 1));
            }
        } else if (w90.i(this.$currentMode$delegate.getValue(), "move")) {
            // The offset is divided by the current scale, so an offset component of 20 at scale 2
            // moves shapes by 10.
            float moveX = ts0.f(offset.a) / ((Number) scale.getValue()).floatValue();
            float moveY = ts0.g(offset.a) / ((Number) scale.getValue()).floatValue();
            // movedIds holds every id shifted during this event, so a shape is never moved twice
            // in one event.
            HashSet movedIds = new HashSet();
            oc1 selectedElements = this.$elements;
            Iterator iterator = selectedElements.d().c.listIterator(0);
            while (iterator.hasNext()) {
                String selectedId = (String) iterator.next();
                Shape shape2 = AnnotationPainter.findShape(list, selectedId);
                // Ids with no matching shape are skipped, and so are locked shapes; a locked frame
                // does not carry its contents.
                if (shape2 != null && !AnnotationPainter.isLocked(shape2)) {

                    AnnotationPainter.moveItem(shape2, moveX, moveY);
                    movedIds.add(selectedId);
                    // Moving a frame also moves the unlocked shapes whose centre lies inside it.
                    if (shape2 instanceof BoxShape2) {
                        BoxShape2 boxShape = (BoxShape2) shape2;
                        t21 frameBounds = AnnotationPainter.boundsOf(boxShape);
                        ArrayList containedShapes = new ArrayList();
                        g50 cursor2 = (g50) list.listIterator();
                        while (cursor2.hasNext()) {
                            Object item = cursor2.next();
                            Shape frameShape = (Shape) item;
                            // The scan leaves out the frame itself, every Connector and every
                            // other BoxShape2, so a frame never carries connectors or nested
                            // frames.
                            if (!w90.i(frameShape.getId(), boxShape.id) && !(frameShape instanceof Connector) && !(frameShape instanceof BoxShape2)) {

                                t21 shapeBounds = AnnotationPainter.boundsOf(frameShape);
                                float centerX = (shapeBounds.a + shapeBounds.c) / 2.0f;
                                float centerY = (shapeBounds.b + shapeBounds.d) / 2.0f;
                                // The test treats a and c as one axis's limits and b and d as the
                                // other's. It is inclusive, so a centre lying exactly on the frame
                                // edge counts as inside.
                                if (centerX >= frameBounds.a && centerX <= frameBounds.c && centerY >= frameBounds.b && centerY <= frameBounds.d) {

                                    containedShapes.add(item);
                                }
                            }
                        }
                        Iterator iterator2 = containedShapes.iterator();
                        while (iterator2.hasNext()) {

                            Shape containedShape = (Shape) iterator2.next();
                            // Selected shapes are skipped here because the outer loop moves them
                            // in their own turn.
                            if (!selectedElements.contains(containedShape.getId()) && !movedIds.contains(containedShape.getId()) && !AnnotationPainter.isLocked(containedShape)) {

                                AnnotationPainter.moveItem(containedShape, moveX, moveY);
                                movedIds.add(containedShape.getId());
                            }
                        }
                    }
                }
            }
            updateCounter.setValue(Integer.valueOf(AnnotationPainter.readInt(updateCounter) + 1));
        } else if (w90.i(this.$currentMode$delegate.getValue(), "marquee")) {
            wq0 marqueeState = this.$marqueeStart$delegate;
            aw0 value = (aw0) marqueeState.getValue();
            // With no recorded marquee start, only the counter changes; otherwise the stored start
            // is paired with the current board position.
            if (value != null) {
                Object startPoint = value.d;
                ts0 currentPoint = new PackedPoint(boardPos);
                marqueeState.setValue(new ThreadState(startPoint, currentPoint));
            }
            updateCounter.setValue(Integer.valueOf(AnnotationPainter.readInt(updateCounter) + 1));
        }
        return an1.a;
    }
}
