/*
 * Handles taps and double taps on the board canvas. f starts taps() as a suspend body; taps builds
 * one ToolActionHandler and hands it each tap position. With the hand tool, a double tap maps the
 * position with pan and zoom, finds the item under it, and opens either a table cell for editing
 * or a ValueShape in valueEdit.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Tap gestures of the board canvas: a tap runs ToolActionHandler for the current tool; with the hand
 * tool a double tap opens the inner-text editor of a shape or the cell editor of a table.
 */
class CanvasTapGestures(
    val pan: wq0, val zoom: wq0, val shapes: ItemList, val valueEdit: wq0, val cellEdit: wq0, val selectedIds: ItemList,
    val tool: wq0, val user: ImageResult?, val textEdit: wq0, val labelEdit: wq0, val stamp: wq0, val undo: ItemList,
    val redo: ItemList, val itemsJson: wq0, val actions: ActionSet, val scope: nq, val saveStatus: wq0, val boardId: String,
    val boardTitle: wq0, val commentEdit: wq0, val connectorEdit: wq0, completion: Any?,
) : CoroutineScope2 {
    override fun f(a: Any?, b: Any?): Any? {
        val body: suspend () -> Unit = { (a as PointerInputScope).taps() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(b as Continuation<Unit>)
    }

    private suspend fun PointerInputScope.taps() {
        // A single handler is shared by every tap of this gesture loop.
        val handler = ToolActionHandler(
            shapes, (user as Any?) as BoardUser?, selectedIds, pan, zoom, tool, textEdit, labelEdit, stamp, undo, redo, itemsJson,
            actions, scope, saveStatus, boardId, boardTitle, commentEdit, connectorEdit,
        )
        // tool is read once when taps() starts; for any other tool onDoubleTap is null, so no
        // double tap is waited for.
        detectTapGestures(
            onDoubleTap = if (tool.value == "hand") { o -> openEditor(o.a) } else null,
            onTap = { o -> handler.invoke(PackedPoint(o.a)) },
        )
    }

    private fun openEditor(screen: Long) {
        val packed = AnnotationPainter.scalePointDelta(pan, zoom, screen)
        val px = ts0.f(packed)
        val py = ts0.g(packed)
        when (val hit = AnnotationPainter.findItemAt(shapes, packed)) {
            is TableShape -> {
                val rows = hit.cells.size
                val cols = hit.cells.firstOrNull()?.size ?: 0
                // A table with no rows, or whose first row is empty, opens no editor.
                if (rows > 0 && cols > 0) {
                    // minOf keeps the top-left corner right when w or h is negative.
                    val left = minOf(hit.x, hit.x + hit.w)
                    val top = minOf(hit.y, hit.y + hit.h)
                    // The cell index is the position's share of the height times rows: top 100, h
                    // 60, 3 rows, py 130 gives 1.5, so row 1; py 160 gives 3, which is clamped to
                    // row 2.
                    val row = ((py - top) / Math.abs(hit.h) * rows).toInt().coerceIn(0, rows - 1)
                    val col = ((px - left) / Math.abs(hit.w) * cols).toInt().coerceIn(0, cols - 1)
                    cellEdit.value = fl1(hit.id, row, col)
                }
            }
            is ValueShape -> valueEdit.value = hit
            else -> {}
        }
    }
}
