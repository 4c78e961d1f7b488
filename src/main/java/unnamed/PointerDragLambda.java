/*
 * Handles pointer input in two variants, fixed by which constructor is used. Variant 0 converts a
 * pointer point with pan and zoom and picks one of three drag modes: resizing a single selected
 * shape from a corner, moving the shape under the point, or starting a marquee on empty space. It
 * writes the outcome into the shared states and the selection list. Variant 1 instead creates a
 * grid-snapped BoxShape, stores it in the target state and appends it to the item list.
 */
package unnamed;

import java.util.Iterator;

public final class PointerDragLambda implements Function1 {
    public final int variant;
    public final ItemList items;
    public final MutableState pan;
    public final MutableState zoom;
    public final Object target;
    public final MutableState resizeState;
    public final MutableState dragMode;
    public final MutableState marquee;

    /**
     * Builds variant 1, where the states are used in roles that differ from their names.
     * resizeState and marquee supply Strings for the BoxShape, dragMode goes to snapToGrid, and
     * target receives the new box.
     */
    public PointerDragLambda(ItemList items, MutableState pan, MutableState zoom, MutableState resizeState, MutableState dragMode, MutableState marquee, MutableState target) {
        super();
        this.variant = 1;
        this.items = items;
        this.pan = pan;
        this.zoom = zoom;
        this.resizeState = resizeState;
        this.dragMode = dragMode;
        this.marquee = marquee;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0: {
                ItemList shapes = (ItemList) this.target;
                // Every hit test below works on this point converted through the pan and zoom
                // states, not on the raw packed value.
                long point = AnnotationPainter.scalePointDelta(this.pan, this.zoom, ((PackedPoint) obj).packed);
                ResizeState resize;
                // Corner resizing is offered only for exactly one selected item; an empty or
                // multiple selection goes straight to the hit test.
                if (this.items.size() == 1) {
                    Shape selected = AnnotationPainter.findById(shapes, (String) this.items.get(0));
                    // Only box, ellipse, diamond, note and frame shapes get handles, and a locked
                    // shape never does, so it falls through to the move path.
                    if (selected != null && (selected instanceof BoxShape || selected instanceof EllipseShape || selected instanceof DiamondShape
                            || selected instanceof NoteShape || selected instanceof FrameShape) && !AnnotationPainter.isLocked(selected)) {
                        ThreadState[] handles = new ThreadState[4];
                        Bounds bounds = AnnotationPainter.boundsOf(selected);
                        float bottom = bounds.bottom;
                        float right = bounds.right;
                        float top = bounds.top;
                        float left = bounds.left;
                        // Hit radius for a corner handle, kept constant on screen regardless of zoom
                        float tolerance = 22.0f / ((Number) this.zoom.getValue()).floatValue();
                        // For example, zoom 2 gives a tolerance of 11 and zoom 0.5 gives 44; a
                        // zoom of 0 makes it infinite, so the first handle always matches.
                        handles[0] = new ThreadState("nw", new PackedPoint(PointEncoder.pack(left, top)));
                        handles[1] = new ThreadState("ne", new PackedPoint(PointEncoder.pack(right, top)));
                        handles[2] = new ThreadState("sw", new PackedPoint(PointEncoder.pack(left, bottom)));
                        handles[3] = new ThreadState("se", new PackedPoint(PointEncoder.pack(right, bottom)));
                        // Handles are tested in the order nw, ne, sw, se, and the first within
                        // tolerance on both axes wins when handles overlap. For example, a press
                        // at (105, 48) on bounds with left 100 and top 50, at zoom 1, is 5 and 2
                        // away, both within 22, so nw is chosen.
                        Iterator iterator = ArrayUtils.toList(handles).iterator();
                        Object candidate;
                        long corner;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                            corner = ((PackedPoint) ((ThreadState) candidate).second).packed;
                        } while (!(Math.abs(PackedPoint.x(point) - PackedPoint.x(corner)) <= tolerance) || !(Math.abs(PackedPoint.y(point) - PackedPoint.y(corner)) <= tolerance));
                        ThreadState hit = (ThreadState) candidate;
                        if (hit != null) {
                            // Records the shape id, the handle name, the press point and the
                            // shape's left, top, width and height as they were at the press.
                            resize = new ResizeState(selected.getId(), (String) hit.first, PackedPoint.x(point), PackedPoint.y(point), bounds.left, bounds.top, bounds.width(), bounds.height());
                        } else {
                            resize = null;
                        }
                    } else {
                        resize = null;
                    }
                } else {
                    resize = null;
                }
                // A handle hit takes precedence, so findItemAt is never consulted and another
                // shape under the point cannot be selected instead.
                if (resize != null) {
                    this.resizeState.setValue(resize);
                    this.dragMode.setValue("resize");
                } else {
                    Shape shape = AnnotationPainter.findItemAt(shapes, point);
                    if (shape != null) {
                        // A shape already in the selection leaves the selection untouched;
                        // otherwise it replaces the whole selection before selectByName runs.
                        if (!this.items.contains(shape.getId())) {
                            this.items.clear();
                            this.items.add(shape.getId());
                            AnnotationPainter.selectByName(this.items, shapes);
                        }
                        this.dragMode.setValue("move");
                    } else {
                        // Empty space clears the selection and starts a marquee whose two corners
                        // both sit at the point, giving a zero-size rectangle.
                        this.items.clear();
                        this.marquee.setValue(new ThreadState(new PackedPoint(point), new PackedPoint(point)));
                        this.dragMode.setValue("marquee");
                    }
                }
                return unit;
            }
            default: {
                long point2 = AnnotationPainter.scalePointDelta(this.pan, this.zoom, ((PackedPoint) obj).packed);
                // Each coordinate is snapped through snapToGrid with the dragMode state, and the
                // box starts at width and height 1.0.
                BoxShape boxShape = new BoxShape(AnnotationPainter.randomShortId(), (String) this.resizeState.getValue(), AnnotationPainter.snapToGrid(PackedPoint.x(point2), this.dragMode), AnnotationPainter.snapToGrid(PackedPoint.y(point2), this.dragMode), 1.0f, 1.0f, (String) this.marquee.getValue(), null, 130944);
                ((MutableState) this.target).setValue(boxShape);
                this.items.add(boxShape);
                return unit;
            }
        }
    }

    /**
     * Builds variant 0, where target is the shape list that the hit tests search.
     */
    public PointerDragLambda(ItemList items, MutableState pan, MutableState zoom, ItemList target, MutableState resizeState, MutableState dragMode, MutableState marquee) {
        super();
        this.variant = 0;
        this.items = items;
        this.pan = pan;
        this.zoom = zoom;
        this.target = target;
        this.resizeState = resizeState;
        this.dragMode = dragMode;
        this.marquee = marquee;
    }
}
