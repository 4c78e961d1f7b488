package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlin.math.max

// Board editing helpers: palettes, pasting shapes, change sync, history, timer and zoom.
object AnnotationPainter {
    val accentColors: List<Pair<String, Color>> =
        listOf(
            "Teal" to Color(0xFF0EA5A4),
            "Blue" to Color(0xFF2F6FED),
            "Green" to Color(0xFF1A8F4C),
            "Orange" to Color(0xFFC4581C),
            "Red" to Color(0xFFC62F22),
            "Purple" to Color(0xFF7C3AED),
            "Slate" to Color(0xFF334155),
        )

    val strokeColors = listOf("#111827", "#0ea5a4", "#2563eb", "#16a34a", "#eab308", "#ea580c", "#dc2626", "#9333ea")

    val shapeKinds = setOf("rect", "ellipse", "line", "diamond", "triangle", "arrow", "star")

    val reactionEmojis =
        listOf(
            "\ud83d\udc4d", "\u2764\ufe0f", "\ud83d\udd25", "\u2b50", "\u2705", "\u2753",
            "\ud83c\udf89", "\ud83d\ude00",
        )

    val noteColors = listOf("#fde68a", "#fbcfe8", "#bbf7d0", "#bfdbfe", "#e9d5ff", "#fecaca")

    val defaultStyle = JsonObject(emptyMap())

    // Pastes shapes from JSON with fresh ids and group ids, shifted by 24 units, and selects them.
    fun loadBoardFromJson(
        sync: BoardSync,
        scope: CoroutineScope,
        clipboardJson: MutableState<String?>,
        lastSnapshot: MutableState<String>,
        saveStatus: MutableState<String>,
        savedJson: MutableState<String?>,
        shapes: SnapshotStateList<Shape>,
        selectedIds: SnapshotStateList<String>,
        undoStack: SnapshotStateList<String>,
        redoStack: SnapshotStateList<String>,
        boardId: String,
    ) {
        // Nothing to paste if the clipboard is empty. Unparsable JSON or an empty array also
        // returns quietly, leaving the board and history untouched.
        val text = clipboardJson.value ?: return
        val parsed = runCatching { parseElements(Json.parseToJsonElement(text).jsonArray) }.getOrNull()
        if (parsed == null || parsed.isEmpty()) {
            return
        }

        // Maps each pasted shape's old id to its new one so connectors inside the pasted set can
        // be re-pointed at the copies.
        val idMap = HashMap<String, String>()
        // Shapes that shared a group id in the source share one new group id, so pasted groups
        // stay together but are separate from the originals.
        val groupMap = HashMap<String, String>()
        val fresh =
            parsed.map { sh ->
                val newId = randomShortId()
                idMap[sh.id] = newId
                when (sh) {
                    is Freehand -> sh.copy(id = newId, points = ArrayList(sh.points.map { it }))
                    is CheckBox -> sh.copy(id = newId)
                    is BoxShape -> sh.copy(id = newId)
                    is CenterLabel -> sh.copy(id = newId)
                    is Connector -> sh.copy(id = newId)
                    is LabelShape -> sh.copy(id = newId)
                    is FrameElementShape -> sh.copy(id = newId)
                    is PostInfo -> sh.copy(id = newId)
                    is FrameShape -> sh.copy(id = newId, cells = sh.cells.map { it.toMutableList() })
                    is ImageShape -> sh.copy(id = newId)
                    is GroupShape -> {
                        val data = LinkedHashMap<String, JsonElement>(sh.data)
                        data["id"] = JsonPrimitive(newId)
                        GroupShape(newId, JsonObject(data))
                    }
                }
            }

        // Holds both existing board ids and new ids, so a connector may link to a pasted copy or
        // to a shape already on the board.
        val knownIds = HashSet<String>()
        for (shape in shapes) {
            knownIds.add(shape.id)
        }
        for (shape in fresh) {
            knownIds.add(shape.id)
        }

        val copies = ArrayList<Shape>()
        for (item in fresh) {
            var shape: Shape = item
            val groupId = groupIdOf(item)
            if (groupId != null) {
                val newGroupId = groupMap.getOrPut(groupId) { "g" + randomShortId() }
                shape = copyWithStyle(item, "groupId", JsonPrimitive(newGroupId))
            }
            val result: Shape? =
                if (shape is Connector) {
                    // An endpoint outside the pasted set keeps its old id and survives only if
                    // that shape is still on the board.
                    val start = idMap[shape.fromId] ?: shape.fromId
                    val end = idMap[shape.toId] ?: shape.toId
                    if (start in knownIds && end in knownIds) {
                        shape.copy(fromId = start, toId = end)
                    } else {
                        // A connector whose ends resolve to no known shape is dropped instead of
                        // pasted dangling.
                        null
                    }
                } else {
                    // moveShape mutates in place and leaves connectors alone; they follow their
                    // endpoints through fromId and toId.
                    moveShape(shape, 24f, 24f)
                    shape
                }
            if (result != null) {
                copies.add(result)
            }
        }

        shapes.addAll(copies)
        selectedIds.clear()
        copies.forEach { selectedIds.add(it.id) }
        commitHistory(undoStack, redoStack, shapes, lastSnapshot, sync, scope, saveStatus, boardId, savedJson)
    }

    // Sends changed and removed shapes as versioned ops, then saves the board in the background.
    fun pushChangesAndSave(
        sync: BoardSync,
        scope: CoroutineScope,
        saveStatus: MutableState<String>,
        boardId: String,
        shapes: SnapshotStateList<Shape>,
        savedJson: MutableState<String?>,
    ) {
        val deletes = sync.deletes
        val updates = sync.updates
        val clientId = sync.clientId
        val sent = sync.sentJson
        // When disconnected, sentJson is left alone, so changes made offline differ from it and
        // are sent on the next connected push.
        if (sync.isConnected) {
            val current = sync.currentShapes()
            val currentIds = current.map { it.id }.toHashSet()
            val ops = ArrayList<JsonElement>()
            for (shape in current) {
                val encoded = BoardSync.encode(shape)
                // Only shapes whose encoding differs from the last one sent produce an op. Every
                // op takes the next value of the shared version counter.
                if (sent[shape.id] != encoded) {
                    val version = ++sync.version
                    updates[shape.id] = version to clientId
                    // An update cancels any pending delete for the same id, and a delete below
                    // cancels any update, so each id holds only its latest op.
                    deletes.remove(shape.id)
                    ops.add(
                        buildJsonObject {
                            put("o", "u")
                            put("id", shape.id)
                            put("el", Json.parseToJsonElement(encoded))
                            put("v", version)
                            put("a", clientId)
                        },
                    )
                    sent[shape.id] = encoded
                }
            }
            // Ids sent before but absent now were removed locally and become delete ops.
            val removed = sent.keys.filter { it !in currentIds }
            for (id in removed) {
                val version = ++sync.version
                deletes[id] = version to clientId
                updates.remove(id)
                ops.add(
                    buildJsonObject {
                        put("o", "d")
                        put("id", id)
                        put("v", version)
                        put("a", clientId)
                    },
                )
            }
            val opsArray = JsonArray(ops)
            // Forgetting removed ids keeps them from being sent as deletes again on later pushes.
            for (id in sent.keys.filter { it !in currentIds }.toMutableList()) {
                sent.remove(id)
            }
            // No message is sent when nothing changed.
            if (opsArray.isNotEmpty()) {
                sync.send(
                    buildJsonObject {
                        put("type", "ops")
                        put("ops", opsArray)
                    },
                )
            }
        }
        // The local save runs even when disconnected.
        saveStatus.value = "Saving\u2026"
        scope.launch {
            savedJson.value = wrapElements(shapes).toString()
            saveStatus.value = "Saved"
        }
    }

    fun sortedFrameElements(shapes: SnapshotStateList<Shape>): List<FrameElementShape> =
        shapes.filterIsInstance<FrameElementShape>().sortedWith(compareBy({ it.y }, { it.x }))

    fun removeDanglingConnectors(shapes: SnapshotStateList<Shape>) {
        val ids = shapes.map { it.id }.toHashSet()
        // Removes any connector whose start or end shape is no longer on the board.
        shapes.removeAll { it is Connector && (it.fromId !in ids || it.toId !in ids) }
    }

    fun applySelectedColor(
        sync: BoardSync,
        scope: CoroutineScope,
        color: MutableState<String>,
        lastSnapshot: MutableState<String>,
        saveStatus: MutableState<String>,
        savedJson: MutableState<String?>,
        selectedIds: SnapshotStateList<String>,
        shapes: SnapshotStateList<Shape>,
        undoStack: SnapshotStateList<String>,
        redoStack: SnapshotStateList<String>,
        boardId: String,
    ) {
        if (selectedIds.isEmpty()) {
            return
        }
        var changed = false
        // Only labels, boxes, strokes and connectors take the colour; other selected shapes are
        // skipped.
        for (id in selectedIds.toList()) {
            val shape = findShape(shapes, id)
            val updated =
                when (shape) {
                    is CenterLabel -> shape.copy(color = color.value)
                    is BoxShape -> shape.copy(color = color.value)
                    is Freehand -> shape.copy(color = color.value)
                    is Connector -> shape.copy(color = color.value)
                    else -> null
                }
            if (updated != null) {
                replaceShape(shapes, id, updated)
                changed = true
            }
        }
        // History is recorded only if at least one shape was recoloured.
        if (changed) {
            commitHistory(undoStack, redoStack, shapes, lastSnapshot, sync, scope, saveStatus, boardId, savedJson)
        }
    }

    fun replaceShape(
        shapes: SnapshotStateList<Shape>,
        id: String,
        shape: Shape,
    ) {
        // Replaces only the first shape with this id and does nothing if the id is absent.
        val index = shapes.indexOfFirst { it.id == id }
        if (index >= 0) {
            shapes[index] = shape
        }
    }

    // Pushes the previous snapshot onto the undo stack (at most 80 entries) and saves.
    fun commitHistory(
        undoStack: SnapshotStateList<String>,
        redoStack: SnapshotStateList<String>,
        shapes: SnapshotStateList<Shape>,
        lastSnapshot: MutableState<String>,
        sync: BoardSync,
        scope: CoroutineScope,
        saveStatus: MutableState<String>,
        boardId: String,
        savedJson: MutableState<String?>,
    ) {
        // lastSnapshot still holds the state before this edit, so that state is what undo
        // restores.
        undoStack.add(lastSnapshot.value)
        // Keeps at most 80 undo steps by dropping the oldest.
        if (undoStack.size > 80) {
            undoStack.removeAt(0)
        }
        // A new edit starts a new branch, so redo steps from before it no longer apply.
        redoStack.clear()
        lastSnapshot.value = wrapElements(shapes).toString()
        pushChangesAndSave(sync, scope, saveStatus, boardId, shapes, savedJson)
    }

    fun moveShape(
        shape: Shape,
        offsetX: Float,
        offsetY: Float,
    ) {
        // Moves in place. Connectors and group shapes fall into the empty branch and are not
        // moved.
        when (shape) {
            is Freehand -> {
                val points = shape.points
                for (i in 0 until points.size) {
                    points[i] = Offset(points[i].x + offsetX, points[i].y + offsetY)
                }
            }
            is CheckBox -> {
                shape.x += offsetX
                shape.y += offsetY
            }
            is BoxShape -> {
                shape.x += offsetX
                shape.y += offsetY
            }
            is CenterLabel -> {
                shape.x += offsetX
                shape.y += offsetY
            }
            is LabelShape -> {
                shape.x += offsetX
                shape.y += offsetY
            }
            is FrameElementShape -> {
                shape.x += offsetX
                shape.y += offsetY
            }
            is PostInfo -> {
                shape.x += offsetX
                shape.y += offsetY
            }
            is FrameShape -> {
                shape.x += offsetX
                shape.y += offsetY
            }
            is ImageShape -> {
                shape.x += offsetX
                shape.y += offsetY
            }
            else -> {}
        }
    }

    fun broadcastTimer(
        sync: BoardSync,
        timerState: MutableState<String>,
        endEpoch: MutableState<Long>,
        remaining: MutableState<Long>,
        minutes: MutableState<Int>,
    ) {
        // Peers receive "reset" for a local "idle" state.
        val state = if (timerState.value == "idle") "reset" else timerState.value
        val end = endEpoch.value
        val remain = remaining.value
        val mins = minutes.value
        if (!sync.isConnected) {
            return
        }
        sync.send(
            buildJsonObject {
                put("type", "timer")
                put("state", state)
                put("endEpoch", end)
                put("remain", remain)
                put("mins", mins)
            },
        )
    }

    fun timerRemainingMillis(
        timerState: MutableState<String>,
        endEpoch: MutableState<Long>,
        remaining: MutableState<Long>,
        minutes: MutableState<Int>,
    ): Long =
        when (timerState.value) {
            "running" -> max(0L, endEpoch.value - System.currentTimeMillis())
            "paused" -> max(0L, remaining.value)
            else -> max(1L, minutes.value.toLong()) * 60000L
        }

    fun screenToCanvas(
        pan: MutableState<Offset>,
        zoom: MutableState<Float>,
        point: Offset,
    ): Offset = Offset((point.x - pan.value.x) / zoom.value, (point.y - pan.value.y) / zoom.value)

    fun voteCount(shape: Shape): Int {
        val styles = getStyles(shape)
        // A voters array takes precedence over the votes number.
        val voters = styles["voters"] as? JsonArray
        if (voters != null) {
            return voters.size
        }
        val votes = styles["votes"]
        // votes is read as a number, truncated and clamped at 0, so "3.7" counts as 3. A missing
        // or non-numeric value counts as 0.
        val count = votes?.let { it.jsonPrimitive.content.toFloatOrNull() } ?: 0f
        return max(0, count.toInt())
    }

    // Zooms by the given factor around the centre of the view, keeping that point fixed.
    fun zoomBy(
        viewSize: MutableState<IntSize>,
        pan: MutableState<Offset>,
        zoom: MutableState<Float>,
        factor: Float,
    ) {
        // Zero width means the view has no size yet, so there is no centre to zoom around.
        if (viewSize.value.width == 0) {
            return
        }
        val center = Offset(viewSize.value.width / 2f, viewSize.value.height / 2f)
        val anchor = screenToCanvas(pan, zoom, center)
        // Zoom is kept between 0.2 and 5.
        val newZoom = (zoom.value * factor).coerceIn(0.2f, 5f)
        zoom.value = newZoom
        // Moves the pan so the anchor stays at the centre. For example, an 800x600 view at pan 0
        // and zoom 1, with factor 2, gives pan (-400,-300).
        pan.value = Offset(center.x - anchor.x * newZoom, center.y - anchor.y * newZoom)
    }
}
