/*
 * One diagram editing step with four behaviours, chosen by stateIndex, which each constructor
 * fixes. Kind 0 restyles a connector, kind 1 creates or edits a sticky note, kind 2 finishes a
 * marquee, move or resize gesture, and kind 3 completes a connector drag between two shapes. The
 * constructors differ only in parameter order and in the concrete types that subject and extra
 * hold, and execute casts them to match. Each branch writes into the shared ItemList fields,
 * clears transient wq0 states, and calls AnnotationPainter.commit on some or all of its paths.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ShapeEditAction implements ComposeAction {
    /**
     * Selects the execute branch; it is set to 0, 1, 2 or 3 by the constructor used and is final.
     */
    public final int stateIndex;
    /**
     * Holds a Connector in kind 0, a PostInfo or null in kind 1, an ItemList of moved shapes in
     * kind 2, or a wq0 counter in kind 3.
     */
    public final Object subject;
    /**
     * A wq0 in kinds 0, 2 and 3, passed to commit or cleared in kind 2; in kind 1 it is a nullable
     * PackedPoint that places a new note.
     */
    public final Object extra;
    public final ItemList shapes;
    /**
     * Input whose meaning depends on kind: a Boolean choosing orthogonal routing (0), note text
     * (1), the active tool name (2) or the drag source id (3).
     */
    public final wq0 tool;
    /**
     * A style string in kind 0, a state cleared after the edit in kind 1, the marquee ThreadState
     * in kind 2, or the drop point in kind 3.
     */
    public final wq0 pointer;
    public final ItemList otherShapes;
    public final ItemList selectedShapes;
    public final wq0 labelState;
    public final ActionSet context;
    public final nq scope;
    public final wq0 flagState;
    public final String tag;
    public final wq0 resultState;

    /**
     * Kind 2: finishes a marquee, move or resize; subject is the list of moved shapes.
     */
    public ShapeEditAction(wq0 tool, wq0 pointer, ItemList shapes, ItemList otherShapes, ItemList selectedShapes, ItemList subject, wq0 labelState, ActionSet context, nq scope, wq0 flagState, String tag, wq0 resultState, wq0 extra) {
        this.stateIndex = 2;
        this.tool = tool;
        this.pointer = pointer;
        this.shapes = shapes;
        this.otherShapes = otherShapes;
        this.selectedShapes = selectedShapes;
        this.subject = subject;
        this.labelState = labelState;
        this.context = context;
        this.scope = scope;
        this.flagState = flagState;
        this.tag = tag;
        this.resultState = resultState;
        this.extra = extra;
    }

    /**
     * Kind 3: connector drag; subject is the counter state that is raised after every attempt.
     */
    public ShapeEditAction(ItemList shapes, wq0 tool, wq0 pointer, wq0 labelState, ItemList otherShapes, ItemList selectedShapes, wq0 flagState, ActionSet context, nq scope, wq0 resultState, String tag, wq0 extra, wq0 subject) {
        this.stateIndex = 3;
        this.shapes = shapes;
        this.tool = tool;
        this.pointer = pointer;
        this.labelState = labelState;
        this.otherShapes = otherShapes;
        this.selectedShapes = selectedShapes;
        this.flagState = flagState;
        this.context = context;
        this.scope = scope;
        this.resultState = resultState;
        this.tag = tag;
        this.extra = extra;
        this.subject = subject;
    }

    /**
     * Kind 0: restyles an existing connector.
     */
    public ShapeEditAction(ActionSet context, nq scope, Connector subject, wq0 tool, wq0 pointer, wq0 labelState, wq0 flagState, wq0 resultState, wq0 extra, ItemList shapes, ItemList otherShapes, ItemList selectedShapes, String tag) {
        this.stateIndex = 0;
        this.shapes = shapes;
        this.subject = subject;
        this.tool = tool;
        this.pointer = pointer;
        this.labelState = labelState;
        this.otherShapes = otherShapes;
        this.selectedShapes = selectedShapes;
        this.flagState = flagState;
        this.context = context;
        this.scope = scope;
        this.resultState = resultState;
        this.tag = tag;
        this.extra = extra;
    }

    /**
     * Kind 1: sticky note. A null subject plus a point creates a note, and a non-null subject is
     * edited in place.
     */
    public ShapeEditAction(ActionSet context, nq scope, PostInfo subject, wq0 tool, wq0 pointer, wq0 labelState, wq0 flagState, wq0 resultState, PackedPoint extra, ItemList shapes, ItemList otherShapes, ItemList selectedShapes, String tag) {
        this.stateIndex = 1;
        this.subject = subject;
        this.extra = extra;
        this.shapes = shapes;
        this.tool = tool;
        this.pointer = pointer;
        this.otherShapes = otherShapes;
        this.selectedShapes = selectedShapes;
        this.labelState = labelState;
        this.context = context;
        this.scope = scope;
        this.flagState = flagState;
        this.tag = tag;
        this.resultState = resultState;
    }

    @Override
    public final Object execute() {
        int kind = this.stateIndex;
        int count = 0;
        boolean largeEnough = true;
        an1 unit = an1.a;
        wq0 labelState = this.labelState;
        Object subject = this.subject;
        Object extra = this.extra;
        wq0 pointer = this.pointer;
        wq0 tool = this.tool;
        switch (kind) {
            case 0: {
                Connector connector = (Connector) subject;
                wq0 extraState = (wq0) extra;
                ItemList shapes = this.shapes;
                ListIterator iterator = shapes.listIterator();
                // Find the position of the connector being edited.
                while (true) {
                    ListCursor cursor = (ListCursor) iterator;
                    if (!cursor.hasNext()) {
                        // count -1 marks a connector whose id is no longer in shapes. The list is
                        // then left unchanged, but the label is still cleared and commit still
                        // runs.
                        count = -1;
                        break;
                    }
                    if (w90.i(((Shape) cursor.next()).getId(), connector.id)) {
                        break;
                    }
                    count++;
                }
                if (count >= 0) {
                    // Replaces the entry at the same index, so list order is kept; only the
                    // routing style and pointer string are supplied to copyWith, and its other
                    // arguments are null and 79.
                    shapes.set(count, Connector.copyWith(connector, null, null, null, null, ((Boolean) tool.getValue()).booleanValue() ? "orthogonal" : "straight", (String) pointer.getValue(), null, 79));
                }
                labelState.setValue(null);
                AnnotationPainter.commit(this.otherShapes, this.selectedShapes, shapes, this.flagState, this.context, this.scope, this.resultState, this.tag, extraState);
                return unit;
            }
            case 1: {
                PostInfo postInfo = (PostInfo) subject;
                PackedPoint point = (PackedPoint) extra;
                List colors = AnnotationPainter.stickyColors;
                ItemList shapes = this.shapes;
                if (postInfo == null && point != null) {
                    long packed = point.packed;
                    String id = AnnotationPainter.randomShortId();
                    // The note's corner is offset by (-80, -70) from the point. For example, a
                    // point at (500, 300) puts it at (420, 230), and the size is fixed at 320 by
                    // 280.
                    float x = PackedPoint.xOf(packed) - 80.0f;
                    float y = PackedPoint.yOf(packed) - 70.0f;
                    if (shapes == null || !shapes.isEmpty()) {
                        ListIterator iterator = shapes.listIterator();
                        // Count existing notes to pick the next color.
                        while (true) {
                            ListCursor cursor = (ListCursor) iterator;
                            if (!cursor.hasNext()) {
                                break;
                            }
                            // Only PostInfo entries are counted, and the check throws if the int
                            // counter wraps negative.
                            if (cursor.next() instanceof PostInfo && ++count < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    // Colors cycle with the number of existing notes; with 5 colors and 7 notes,
                    // index 7 % 5 = 2 is used.
                    String color = (String) colors.get(count % colors.size());
                    String text = (String) tool.getValue();
                    shapes.add(new PostInfo(id, x, y, 320.0f, 280.0f, color, text));
                } else if (postInfo != null) {
                    String text = (String) tool.getValue();
                    // Editing changes the note's text field in place instead of replacing the list
                    // entry.
                    postInfo.text = text;
                }
                // When both subject and point are null, shapes is unchanged, but pointer is still
                // cleared and commit still runs.
                pointer.setValue(null);
                AnnotationPainter.commit(this.otherShapes, this.selectedShapes, shapes, labelState, this.context, this.scope, this.flagState, this.tag, this.resultState);
                return unit;
            }
            case 2: {
                ItemList movedShapes = (ItemList) subject;
                wq0 extraState = (wq0) extra;
                List namedColors = AnnotationPainter.namedColors;
                boolean isMarquee = w90.i((String) tool.getValue(), "marquee");
                ItemList otherShapes = this.otherShapes;
                if (isMarquee) {
                    ThreadState state = (ThreadState) pointer.getValue();
                    if (state != null) {
                        PackedPoint start = (PackedPoint) state.start;
                        float startX = PackedPoint.xOf(start.packed);
                        long endPacked = ((PackedPoint) state.end).packed;
                        // The two drag corners are normalized, so the end may lie in any direction
                        // from the start.
                        float minX = Math.min(startX, PackedPoint.xOf(endPacked));
                        long startPacked = start.packed;
                        float maxX = Math.max(PackedPoint.xOf(startPacked), PackedPoint.xOf(endPacked));
                        float minY = Math.min(PackedPoint.yOf(startPacked), PackedPoint.yOf(endPacked));
                        float maxY = Math.max(PackedPoint.yOf(startPacked), PackedPoint.yOf(endPacked));
                        // A marquee smaller than 4 units in both directions selects nothing.
                        if (Math.abs(maxX - minX) < 4.0f && Math.abs(maxY - minY) < 4.0f) {
                            // For example, a start at (10, 10) and an end at (12, 13) give spans
                            // of 2 and 3, both under 4, so the existing selection is kept as it
                            // is.
                            largeEnough = false;
                        }
                        if (largeEnough) {
                            ItemList selection = this.shapes;
                            // The selection is rebuilt from scratch, so previously selected ids
                            // are dropped.
                            selection.clear();
                            ListIterator iterator = otherShapes.listIterator();
                            while (true) {
                                ListCursor cursor = (ListCursor) iterator;
                                if (!cursor.hasNext()) {
                                    break;
                                }
                                Shape shape = (Shape) cursor.next();
                                // Connectors and UnknownElement entries are never picked by the
                                // marquee.
                                if (!(shape instanceof Connector) && !(shape instanceof UnknownElement)) {
                                    RectF2 bounds = AnnotationPainter.boundsOf(shape);
                                    // Strict overlap test: a shape whose edge only touches the
                                    // marquee is not selected.
                                    if (bounds.left < maxX && bounds.right > minX && bounds.top < maxY && bounds.bottom > minY) {
                                        selection.add(shape.getId());
                                    }
                                }
                            }
                            AnnotationPainter.selectByName(selection, otherShapes);
                        }
                    }
                    // The marquee state is cleared even when it was too small or absent.
                    pointer.setValue(null);
                } else if (w90.i((String) tool.getValue(), "move") || w90.i((String) tool.getValue(), "resize")) {
                    // Only the move and resize tools commit here; any other tool name ends without
                    // a commit.
                    AnnotationPainter.commit(this.selectedShapes, movedShapes, otherShapes, labelState, this.context, this.scope, this.flagState, this.tag, this.resultState);
                }
                extraState.setValue(null);
                // The tool is reset to an empty string, not null, at the end of every kind-2 step.
                tool.setValue("");
                return unit;
            }
            default: {
                wq0 extraState = (wq0) extra;
                wq0 counterState = (wq0) subject;
                List namedColors = AnnotationPainter.namedColors;
                String sourceId = (String) tool.getValue();
                PackedPoint point = (PackedPoint) pointer.getValue();
                // Both a source id and a drop point are required; otherwise only the resets below
                // run.
                if (sourceId != null && point != null) {
                    long packed = point.packed;
                    ItemList shapes = this.shapes;
                    Shape target = AnnotationPainter.findItemAt(shapes, packed);
                    // Dropping on empty space, on the source shape itself or on a connector adds
                    // nothing.
                    if (target != null && !w90.i(target.getId(), sourceId) && !(target instanceof Connector)) {
                        shapes.add(new Connector(AnnotationPainter.randomShortId(), sourceId, target.getId(), (String) labelState.getValue()));
                        AnnotationPainter.commit(this.otherShapes, this.selectedShapes, shapes, this.flagState, this.context, this.scope, this.resultState, this.tag, extraState);
                    }
                }
                tool.setValue(null);
                pointer.setValue(null);
                // The counter rises on every kind-3 step, whether or not a connector was added.
                counterState.setValue(AnnotationPainter.readInt(counterState) + 1);
                return unit;
            }
        }
    }
}
