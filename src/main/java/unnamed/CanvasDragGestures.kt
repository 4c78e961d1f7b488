/*
 * Turns drags on the board canvas into edits, picked by the tool name read at drag start. f runs
 * the suspend gesture loop on the given PointerInputScope; onDragStart records mode and prepares
 * state for that tool, onDrag updates it on each move, and finish ends or commits it. All three
 * share mode and the state holders passed in, so switching tool during a drag does not change how
 * that drag is handled or finished. Each pointer position is first mapped with pan and zoom
 * through board().
 */
package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Drag gestures of the board canvas, by tool: pen strokes, shape tools (PointerDragLambda variant 1 then
 * a resize from the "se" corner), hand = select/move/resize/marquee (PointerDragLambda variant 0,
 * ElementResizeHandler, ShapeEditAction kind 2), connector (ShapeEditAction kind 3), laser, and panning
 * for the tap-only tools.
 */
class CanvasDragGestures(
    val tool: wq0, val zoom: wq0, val pan: wq0, val strokePoints: wq0, val shapes: ItemList, val strokeColor: wq0,
    val undo: ItemList, val redo: ItemList, val itemsJson: wq0, val actions: ActionSet, val scope: nq, val saveStatus: wq0,
    val boardId: String, val boardTitle: wq0, val snap: wq0, val drawingShape: wq0, val revision: wq0, val resizeStart: wq0,
    val dragMode: wq0, val connectorSource: wq0, val connectorEnd: wq0, val selectedIds: ItemList, link: wq0,
    connectorLabel: wq0, val marquee: wq0, val laser: wq0, completion: Any?,
) : CoroutineScope2 {
    /**
     * Starts gestures() as a suspend body with b as its continuation; the result is either its
     * completion or the suspension marker from startCoroutineUninterceptedOrReturn.
     */
    override fun f(a: Any?, b: Any?): Any? {
        val body: suspend () -> Unit = { (a as PointerInputScope).gestures() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(b as Continuation<Unit>)
    }

    /**
     * Tool name fixed for the current drag; onDrag and finish branch on it rather than on tool.
     */
    private var mode = ""

    /**
     * Maps a packed pointer position with pan and zoom through AnnotationPainter.scalePointDelta.
     */
    private fun board(packed: Long): Long = AnnotationPainter.scalePointDelta(pan, zoom, packed)

    /**
     * Built anew for every onDrag event of the hand and shape tools.
     */
    private fun resizeHandler() = ElementResizeHandler(actions, pan, zoom, dragMode, resizeStart, shapes as oc1, revision, selectedIds as oc1, marquee)

    /**
     * Used by finish for the hand and shape tools.
     */
    private fun endMoveAction() =
        ShapeEditAction(dragMode, marquee, selectedIds, shapes, undo, redo, itemsJson, actions, scope, saveStatus, boardId, boardTitle, resizeStart)

    private suspend fun PointerInputScope.gestures() {
        detectDragGestures(
            onDragStart = { start ->
                mode = tool.value as String
                val p = board(start.a)
                when {
                    // A stroke starts with the start point alone; finish keeps it only once it has
                    // at least two points.
                    mode == "pen" -> strokePoints.value = listOf(ts0(p))
                    mode == "hand" -> PointerDragLambda(selectedIds, pan, zoom, shapes, resizeStart, dragMode, marquee).invoke(PackedPoint(start.a))
                    // PointerDragLambda puts the new shape into drawingShape; resizeStart then
                    // grabs its "se" corner at the start point and dragMode becomes "resize", so
                    // the following onDrag events grow the shape through resizeHandler.
                    mode in AnnotationPainter.shapeKinds -> {
                        PointerDragLambda(shapes, pan, zoom, tool, snap, strokeColor, drawingShape).invoke(PackedPoint(start.a))
                        val created = drawingShape.value as Shape
                        val b = AnnotationPainter.shapeBounds(created)
                        resizeStart.value = ResizeState(created.id, "se", ts0.f(p), ts0.g(p), b.left, b.top, 1f, 1f)
                        dragMode.value = "resize"
                    }
                    mode == "connector" -> {
                        val hit = AnnotationPainter.findItemAt(shapes, p)
                        // Connectors start only on an item that is not itself a Connector; an
                        // empty spot or a connector leaves connectorSource and connectorEnd
                        // untouched.
                        if (hit != null && hit !is Connector) {
                            connectorSource.value = hit.id
                            connectorEnd.value = PackedPoint(p)
                        }
                    }
                    mode == "laser" -> laser.value = ts0(p)
                }
            },
            onDragEnd = { finish() },
            onDragCancel = { finish() },
            onDrag = { change, amount ->
                val p = board(change.c)
                when {
                    mode == "pen" -> {
                        change.a()
                        // Builds a new list on every move instead of changing the old one, so the
                        // holder receives a new value.
                        strokePoints.value = (strokePoints.value as List<*>) + ts0(p)
                        actions.onPointerMove(ts0.f(p), ts0.g(p))
                    }
                    // Shape tools share the hand tool's path because onDragStart set dragMode to
                    // "resize".
                    mode == "hand" || mode in AnnotationPainter.shapeKinds -> resizeHandler().invoke(change, amount)
                    mode == "connector" -> {
                        change.a()
                        // The end follows the pointer only while a source is set.
                        if (connectorSource.value != null) connectorEnd.value = PackedPoint(p)
                    }
                    mode == "laser" -> {
                        change.a()
                        laser.value = ts0(p)
                    }
                    else -> {
                        // Any tool without its own branch pans the view.
                        change.a()
                        val old = AnnotationPainter.readOffset(pan)
                        // The screen delta is added to pan without scaling by zoom: pan (10, 20)
                        // and a drag of (5, -3) give (15, 17).
                        AnnotationPainter.setPoint(pan, us0.a(ts0.f(old) + ts0.f(amount.a), ts0.g(old) + ts0.g(amount.a)))
                    }
                }
            },
        )
    }

    /**
     * Runs on both end and cancel, so a cancelled drag is committed just like a finished one.
     */
    private fun finish() {
        when {
            mode == "pen" -> {
                val points = strokePoints.value as List<*>
                // A one-point stroke is dropped; strokePoints is cleared in either case.
                if (points.size >= 2) {
                    val offsets = points.mapTo(ArrayList<Offset>()) { Offset(ts0.f((it as ts0).a), ts0.g(it.a)) }
                    // Adds a polyline with a new random id and width 3, then commit records it
                    // with undo, redo, itemsJson and the save state.
                    shapes.add(PolylineElement(AnnotationPainter.randomShortId(), offsets, strokeColor.value as String, 3f, AnnotationPainter.defaultStyle))
                    AnnotationPainter.commit(undo, redo, shapes, itemsJson, actions, scope, saveStatus, boardId, boardTitle)
                }
                strokePoints.value = emptyList<ts0>()
            }
            mode == "hand" -> endMoveAction().execute()
            mode in AnnotationPainter.shapeKinds -> {
                endMoveAction().execute()
                // drawingShape is cleared only after the move action has run.
                drawingShape.value = null
            }
            mode == "connector" ->
                ShapeEditAction(shapes, connectorSource, connectorEnd, strokeColor, undo, redo, itemsJson, actions, scope, saveStatus, boardId, boardTitle, revision).execute()
            // The laser point is cleared when the drag ends.
            mode == "laser" -> laser.value = null
        }
    }
}
