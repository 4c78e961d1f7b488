@file:JvmName("AnnotationPainter")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject

// Canvas item helpers: copying, distributing, snapping and hit-testing items, plus style edits
// and board loading.

fun distributeItems(selectedIds: SnapshotStateList<String>, elements: SnapshotStateList<CanvasElement>, undoStack: SnapshotStateList<Any?>, redoStack: SnapshotStateList<Any?>, saveState: MutableState<Any?>, actions: ActionSet, scope: CoroutineScope, statusMessage: MutableState<Any?>, currentWorkspaceBoardId: String, lastSaved: MutableState<Any?>, horizontal: Boolean) {
    // Connectors are left out of the distribution.
    val items = selectedIds.mapNotNull { findShape(elements, it) }
        .filter { it !is ConnectorElement }
        .map { it to boundsOf(it) }
        .sortedBy { axisCenter(horizontal, it.second) }
    // With fewer than three items both ends stay fixed, so there is nothing to spread.
    if (items.size < 3) {
        return
    }
    val start = axisCenter(horizontal, items.first().second)
    // The ends stay put and the others are spaced evenly between them. With centers 0, 30 and 100,
    // the step is 50, so the middle item moves by 20.
    val step = (axisCenter(horizontal, items.last().second) - start) / (items.size - 1)
    items.forEachIndexed { index, (element, bounds) ->
        val delta = index * step + start - axisCenter(horizontal, bounds)
        if (horizontal) {
            moveItem(element, delta, 0f)
        } else {
            moveItem(element, 0f, delta)
        }
    }
    syncShapes(undoStack, redoStack, elements, saveState, actions, scope, statusMessage, currentWorkspaceBoardId, lastSaved)
}

fun findNearestConnector(elements: SnapshotStateList<CanvasElement>, point: Offset) : ConnectorElement? {
    val shapeById = elements.associateByTo(LinkedHashMap<String, CanvasElement>()) { it.id }

    return elements.filterIsInstance<ConnectorElement>()
        .lastOrNull { conn ->
            val points = getConnectorPoints(conn, shapeById) ?: return@lastOrNull false
            (0 until points.size - 1).any { i ->
                val a = points[i]
                val b = points[i + 1]
                val dx = b.x - a.x
                val dy = b.y - a.y
                val lengthSq = dx * dx + dy * dy
                // Distance from the point to the closest point of the segment.
                val dist = if (lengthSq == 0f) (point - a).getDistance()
                else {
                    // t projects the point onto the segment and is clamped to 0..1, so points
                    // beyond an end measure to that end.
                    val t = ((((point.x - a.x) * dx) + ((point.y - a.y) * dy)) / lengthSq).coerceIn(0f, 1f)
                    (point - Offset(dx * t + a.x, dy * t + a.y)).getDistance()
                }
                // A segment counts as hit within 16 units.
                dist < 16f
            }
        }
}

fun findItemAt(itemList: SnapshotStateList<CanvasElement>, point: Offset): CanvasElement? {
    // Later items win, so an overlapping item later in the list is picked first. Connectors and
    // unknown elements are never hit here.
    return itemList.lastOrNull { item ->
        when (item) {
            is TextElement -> point.x >= (item.x - 8f) && point.x <= (item.x + 240f) &&
                    point.y >= (item.y - item.ascent) && point.y <= (item.y + 12f)
            is PolylineElement -> item.points.any { (it - point).getDistance() < 26f }
            is ConnectorElement, is UnknownElement -> false
            else -> {
                val bounds = boundsOf(item)
                point.x >= (bounds.left - 14f) && point.x <= (bounds.right + 14f) &&
                        point.y >= (bounds.top - 14f) && point.y <= (bounds.bottom + 14f)
            }
        }
    }
}

// Center of the bounds along the distribution axis.
fun axisCenter(horizontal: Boolean, bounds: Rect): Float {
    val start: Float
    val end: Float
    if (horizontal) {
        start = bounds.left
        end = bounds.right
    } else {
        start = bounds.top
        end = bounds.bottom
    }
    return (start + end) / 2f
}

fun copySelected(selectedIds: SnapshotStateList<String>, items: SnapshotStateList<CanvasElement>, clipboardText: MutableState<String?>, statusText: MutableState<String?>) {
    if(selectedIds.isNotEmpty()) {
        val filteredItemsList = ArrayList<CanvasElement>()
        // Copies keep canvas order, not selection order.
        val iterator: Iterator<CanvasElement> = items.iterator()
        while(iterator.hasNext()) {
            val item = iterator.next()
            if(selectedIds.contains(item.id)) {
                filteredItemsList.add(item)
            }
        }
        clipboardText.value = wrapElements(filteredItemsList).toString()
        // The count is of selected ids, including any that matched no item.
        statusText.value = "Copied ${selectedIds.size}"
    }
}
fun snapToGrid(call: Float, snapEnabled: MutableState<Boolean>): Float {
    // With snapping on, 20 becomes round(1.54) * 13 = 26.
    return if(snapEnabled.value) Math.round(call / 13f) * 13f else call
}

fun copyWithStyle(item: CanvasElement, varName: String, varValue: JsonElement?): CanvasElement {
    // The when is exhaustive, so every new element type needs its own branch here and in
    // getStyles.
    return when(item) {
        is PolylineElement -> item.copy(style = replaceStyleEntry(varValue, varName, item.style))
        is StickyNoteElement -> item.copy(style = replaceStyleEntry(varValue, varName, item.style))
        is TextElement -> item.copy(style = replaceStyleEntry(varValue, varName, item.style))
        is ShapeElement -> item.copy(style = replaceStyleEntry(varValue, varName, item.style))
        is ConnectorElement -> item.copy(style = replaceStyleEntry(varValue, varName, item.style))
        is ImageElement -> item.copy(style = replaceStyleEntry(varValue, varName, item.style))
        is FrameElement -> item.copy(style = replaceStyleEntry(varValue, varName, item.style))
        is CommentElement -> item.copy(style = replaceStyleEntry(varValue, varName, item.style))
        is TableElement -> item.copy(style = replaceStyleEntry(varValue, varName, item.style))
        is StampElement -> item.copy(style = replaceStyleEntry(varValue, varName, item.style))
        is UnknownElement -> UnknownElement(item.id, replaceStyleEntry(varValue, varName, item.style))
    }
}

// Keeps every entry except the given key; a null value leaves the key out.
fun replaceStyleEntry(value: JsonElement?, key: String, style: JsonObject): JsonObject {
    return buildJsonObject {
        for ((entryKey, entryValue) in style) {
            if (entryKey != key) {
                put(entryKey, entryValue)
            }
        }
        // The replaced key moves to the end of the object.
        if (value != null) {
            put(key, value)
        }
    }
}

lateinit var cachedItems: List<Any?>

suspend fun loadBoards(boards: MutableState<List<Board?>?>, loading: MutableState<String?>) {
    runCatching {
        boards.value = PdfLoader.fetchBoards()
        // A null loading message marks success. On failure, boards keeps its previous value.
        loading.value = null
    }.onFailure { loading.value = "Couldn't load your boards." }
}

lateinit var stickyColors: List<Any?>

fun zoomToFit(index: Int, isActive: MutableState<Boolean>, currentIndex: MutableState<Int>, viewportSize: MutableState<IntSize>, scale: MutableState<Float>, panOffset: MutableState<Offset>, elements: SnapshotStateList<CanvasElement>) {
    val items = sortedStickies(elements)
    if(items.isEmpty()) {
        isActive.value = false
    } else {
        currentIndex.value = index.coerceIn(0, items.size - 1)
        val targetBounds = boundsOf(items[currentIndex.value] as CanvasElement)
        // Scale and pan are left alone until the viewport has a nonzero size. The current index is
        // still updated.
        if((getOffsetPacked(viewportSize) shr 32).toInt() != 0 && viewportSize.value.height != 0) {
            // Fit the item into the viewport with a small margin.
            val width = targetBounds.width.coerceAtLeast(1f)
            val height = targetBounds.height.coerceAtLeast(1f)
            // A 1000 by 800 viewport and a 200 by 100 item give min(5, 8) * 0.88 = 4.4.
            val newScale = (min(viewportSize.value.width / width,
                    viewportSize.value.height / height) * 0.88f).coerceIn(0.2f, 5f)
            scale.value = newScale
            // The pan puts the scaled item center at the viewport center.
            setPoint(panOffset,
                Offset(viewportSize.value.width / 2f - (targetBounds.left + targetBounds.right) / 2f * newScale,
                    viewportSize.value.height / 2f - (targetBounds.top + targetBounds.bottom) / 2f * newScale))
        }
    }
}

lateinit var defaultStyle: JsonObject

fun getEdgePoint(bounds: Rect, center: Offset, target: Offset): Offset {
    val dx = target.x - center.x
    val dy = target.y - center.y
    // Coincident centers would make the max zero, so the center is returned instead.
    if(dx == 0f && dy == 0f) {
        return center
    } else {
        // A zero half-size is replaced by 1 to avoid dividing by zero for flat bounds.
        val halfWidth = bounds.width.div(2f).let { if(it == 0f) 1f else it }
        val halfHeight = bounds.height.div(2f).let { if(it == 0f) 1f else it }
        // Scales the direction so that it just reaches the edge of the box.
        val scale = 1f / max(abs(dx) / halfWidth, abs(dy) / halfHeight)
        return Offset(dx * scale + center.x, dy * scale + center.y)
    }
}

fun selectByName(selectedIds: SnapshotStateList<String>, elements: SnapshotStateList<CanvasElement>) {
    // Items without a group id add no name. Selection only grows here.
    val names = selectedIds.mapNotNull {
        findShape(elements, it)?.let { item -> groupIdOf(item) }
    }.toHashSet()
    if(names.isNotEmpty()) {
        elements.forEach { item ->
            if(groupIdOf(item) in names && !selectedIds.contains(item.id)) {
                selectedIds.add(item.id)
            }
        }
    }
}


fun getMidpoint(points: List<Offset>): Offset {
    // For a four-point orthogonal route this is the middle of the vertical leg. Otherwise it uses
    // the two ends. An empty list throws.
    return if(points.size >= 4) {
        Offset((points[1].x + points[2].x) / 2f,
            (points[1].y + points[2].y) / 2f)
    } else {
        Offset((points[0].x + points.last().x) / 2f,
            (points[0].y + points.last().y) / 2f)
    }
}

lateinit var cachedNames: Set<String?>

fun getStyles(item: CanvasElement): JsonObject {
    return when(item) {
        is PolylineElement -> item.style
        is StickyNoteElement -> item.style
        is TextElement -> item.style
        is ShapeElement -> item.style
        is ConnectorElement -> item.style
        is ImageElement -> item.style
        is FrameElement -> item.style
        is CommentElement -> item.style
        is TableElement -> item.style
        is StampElement -> item.style
        is UnknownElement -> item.style
    }
}

fun getConnectorPoints(connector: ConnectorElement, shapeById: LinkedHashMap<String, CanvasElement>): List<Offset>? {
    val source = shapeById[connector.source]
    val target = shapeById[connector.target]
    // Null when either end id is not on the canvas, and callers then skip the connector.
    return if(source != null && target != null) {
        val sourceBounds = boundsOf(source)
        val targetBounds = boundsOf(target)
        val sourceCenter = sourceBounds.center
        val targetCenter = targetBounds.center
        val head = getEdgePoint(sourceBounds, sourceCenter, targetCenter)
        val tail = getEdgePoint(targetBounds, targetCenter, sourceCenter)
        // The orthogonal route bends at the middle x, giving four points: horizontal, vertical,
        // horizontal.
        if(connector.routing == "orthogonal") {
            val bendX = (head.x + tail.x) / 2f
            listOf(head, Offset(bendX, head.y), Offset(bendX, tail.y), tail)
        } else {
            listOf(head, tail)
        }
    } else {
        null
    }
}
