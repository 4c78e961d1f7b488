/*
 * Edits, serialises and draws the shapes of a shared whiteboard. Edits such as pasting,
 * recolouring, aligning, distributing, voting and inserting templates change the caller's
 * SnapshotStateList of shapes and then reach commitHistory, either directly or through the vararg
 * forwarders near the end. commitHistory pushes the previous board snapshot onto the undo stack,
 * records the new one, sends changed and deleted shapes as versioned ops while the sync connection
 * is up, and saves the whole board in a coroutine. parseElements and wrapElements convert between
 * the stored JSON array and element objects, and keep unrecognised keys so that they survive a
 * round trip. drawBoard paints shapes, overlays and other participants' cursors under the current
 * pan and zoom, and the composable functions build the board list, the mini-map and the account
 * menu.
 */
package unnamed

import android.content.Context
import android.graphics.Color as AndroidColor
import android.graphics.DashPathEffect
import android.os.SystemClock
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.compose.ui.unit.IntSize
import java.util.Locale
import java.util.UUID
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonNull
import unnamed.Shape
import unnamed.PostInfo
import unnamed.LabelShape
import unnamed.BoxShape
import unnamed.Connector
import unnamed.CommentThread
import unnamed.CenterLabel
import unnamed.FrameElement
import unnamed.UnknownElement
import unnamed.Shape as CanvasElement
import unnamed.Shape as CanvasItem
import unnamed.PostInfo as StickyNoteElement
import unnamed.LabelShape as TextElement
import unnamed.BoxShape as ShapeElement
import unnamed.Connector as ConnectorElement
import unnamed.CommentThread as CommentElement
import unnamed.CenterLabel as StampElement
import unnamed.FrameElement as BoxShape2
import unnamed.UnknownElement as GroupShape

/**
 * Modes are plain strings, so any string type-checks where a Mode is expected and nothing limits
 * the values.
 */
typealias Mode = String



// Board editing helpers: palettes, pasting shapes, change sync, history, timer and zoom.
object AnnotationPainter {
    /**
     * Each entry pairs a display name with a Compose colour. namedColors further down exposes this
     * same list under another name.
     */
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

    /**
     * Stroke colours are kept as CSS hex strings, the same form elements store in their color
     * field and that parseColorOrDefault turns into a Color when drawing.
     */
    val strokeColors = listOf("#111827", "#0ea5a4", "#2563eb", "#16a34a", "#eab308", "#ea580c", "#dc2626", "#9333ea")

    /**
     * Holds the kind names a shape may carry. parseElements falls back to "rect", which is in this
     * set, and cachedNames refers to this same set.
     */
    val shapeKinds = setOf("rect", "ellipse", "line", "diamond", "triangle", "arrow", "star")

    /**
     * Eight reaction emoji, written as escape sequences.
     */
    val reactionEmojis =
        listOf(
            "\ud83d\udc4d", "\u2764\ufe0f", "\ud83d\udd25", "\u2b50", "\u2705", "\u2753",
            "\ud83c\udf89", "\ud83d\ude00",
        )

    /**
     * Sticky-note colours as CSS hex strings. stickyColors is this same list: addTemplate cycles
     * through it by note count, and parseElements uses its first entry when a sticky has no
     * colour.
     */
    val noteColors = listOf("#fde68a", "#fbcfe8", "#bbf7d0", "#bfdbfe", "#e9d5ff", "#fecaca")

    /**
     * An empty style object. replaceStyleEntry applied to it yields an object holding only the one
     * key that was given.
     */
    @JvmField
    val defaultStyle = JsonObject(emptyMap())

    // Pastes shapes from JSON with fresh ids and group ids, shifted by 24 units, and selects them.
    @JvmStatic
    fun loadBoardFromJson(
        sync: ActionSet,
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
        // Without clipboard text the method returns before anything changes, so no history entry
        // is written and no save starts.
        val text = clipboardJson.value ?: return
        // Any parse failure becomes null: text that is not JSON, a top-level value that is not an
        // array, or an item that parseElements cannot read. A null or empty result leaves the
        // board and the selection untouched.
        val parsed = runCatching { parseElements(Json.parseToJsonElement(text).jsonArray) }.getOrNull()
        if (parsed == null || parsed.isEmpty()) {
            return
        }

        // idMap maps each pasted element's old id to its new id, so that pasted connectors can be
        // pointed at the copies. If two pasted elements share an id, the map keeps the id given to
        // the later one.
        val idMap = HashMap<String, String>()
        // groupMap gives each old group id one new group id. Copies that were grouped together
        // stay grouped with each other but are kept apart from the group they were copied from.
        val groupMap = HashMap<String, String>()
        // Each parsed element gets a fresh 8-character id. Freehand points and frame cells are
        // copied into new lists, because moveShape later rewrites Freehand points in place.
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
                        // Elements of an unrecognised type keep their raw JSON, so the new id is
                        // written into a copy of that data as well as into the element.
                        val data = LinkedHashMap<String, JsonElement>(sh.data)
                        data["id"] = JsonPrimitive(newId)
                        GroupShape(newId, JsonObject(data))
                    }
                }
            }

        // knownIds holds the ids already on the board plus the new ids. A pasted connector
        // survives only if both of its ends resolve to one of these.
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
            // The group id is read from the element's style. Elements without one keep no group.
            val groupId = groupIdOf(item)
            if (groupId != null) {
                // For example, two pasted items with groupId "g1" both get the same "g" followed
                // by one new random id, while a third item with "g2" gets a different one.
                val newGroupId = groupMap.getOrPut(groupId) { "g" + randomShortId() }
                shape = copyWithStyle(item, "groupId", JsonPrimitive(newGroupId))
            }
            // A connector is remapped rather than moved: each end takes the copy's new id, or
            // keeps its old id when that shape was not pasted. If either end is on neither list,
            // the connector is dropped.
            val result: Shape? =
                if (shape is Connector) {
                    val start = idMap[shape.fromId] ?: shape.fromId
                    val end = idMap[shape.toId] ?: shape.toId
                    if (start in knownIds && end in knownIds) {
                        shape.copy(fromId = start, toId = end)
                    } else {
                        null
                    }
                } else {
                    // moveShape changes the element in place and returns nothing, so the shifted
                    // element itself becomes the result. A 24-unit offset on both axes keeps the
                    // copy visibly apart from its source.
                    moveShape(shape, 24f, 24f)
                    shape
                }
            if (result != null) {
                copies.add(result)
            }
        }

        // The copies are appended to the end of the list. drawBoard paints in list order and
        // findItemAt searches from the end, so the copies lie on top.
        shapes.addAll(copies)
        // The selection is replaced rather than extended, so that after pasting only the new
        // copies are selected.
        selectedIds.clear()
        copies.forEach { selectedIds.add(it.id) }
        // At this point lastSnapshot still holds the board as it was before the paste, so that
        // snapshot becomes the undo entry.
        commitHistory(undoStack, redoStack, shapes, lastSnapshot, sync, scope, saveStatus, boardId, savedJson)
    }

    // Sends changed and removed shapes as versioned ops, then saves the board in the background.
    @JvmStatic
    fun pushChangesAndSave(
        sync: ActionSet,
        scope: CoroutineScope,
        saveStatus: MutableState<String>,
        boardId: String,
        shapes: SnapshotStateList<Shape>,
        savedJson: MutableState<String?>,
    ) {
        // These are the sync object's own maps, not copies, so each update or delete recorded
        // below changes the sync state directly.
        val deletes = sync.deletes
        val updates = sync.updates
        val clientId = sync.clientId
        val sent = sync.sentJson
        // Ops are built only while connected. Changes made offline never reach sentJson, so the
        // next call made while connected compares against the last sent form and sends them then.
        if (sync.isConnected) {
            // The comparison uses the sync object's current shapes, while the save further down
            // writes the shapes parameter.
            val current = sync.currentShapes()
            val currentIds = current.map { it.id }.toHashSet()
            val ops = ArrayList<JsonElement>()
            // A shape is sent when its encoded JSON differs from the string last sent for its id.
            // That includes shapes sent for the first time, whose entry is missing.
            for (shape in current) {
                val encoded = ActionSet.encode(shape)
                if (sent[shape.id] != encoded) {
                    // Each op takes the next version number. For example, with version at 5, two
                    // changed shapes go out as versions 6 and 7. Recording an update also clears
                    // any pending delete for that id.
                    val version = ++sync.version
                    updates[shape.id] = version to clientId
                    deletes.remove(shape.id)
                    ops.add(
                        buildJsonObject {
                            put("o", "u")
                            put("id", shape.id)
                            // The encoded string is parsed back into a JSON element, so that the
                            // op nests the element as an object rather than a quoted string.
                            put("el", Json.parseToJsonElement(encoded))
                            put("v", version)
                            put("a", clientId)
                        },
                    )
                    // Remembering the encoded form means an unchanged shape sends nothing on the
                    // next call.
                    sent[shape.id] = encoded
                }
            }
            // Ids that were sent before but are gone from the current shapes become delete ops,
            // each with its own next version and with any pending update cleared.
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
            // The same ids are dropped from sentJson after their delete ops are built, so each
            // deletion is sent once. A shape that later comes back with that id counts as new.
            for (id in sent.keys.filter { it !in currentIds }.toMutableList()) {
                sent.remove(id)
            }
            // A message goes out only when at least one op exists, so a call after an edit that
            // changed no encoding sends nothing.
            if (opsArray.isNotEmpty()) {
                sync.send(
                    buildJsonObject {
                        put("type", "ops")
                        put("ops", opsArray)
                    },
                )
            }
        }
        // The server save runs even when disconnected; savedJson is the board title state.
        saveStatus.value = "Saving\u2026"
        // The element array is built before the coroutine starts, so the save writes the board as
        // it was at call time even if shapes changes while the save runs.
        val elements = wrapElements(shapes)
        scope.launch {
            // The request runs on the IO dispatcher, and runCatching turns any exception into a
            // failed result instead of letting it escape the coroutine. A null savedJson is sent
            // as an empty string.
            val saved = runCatching { withContext(Dispatchers.IO) { BoardClient.saveBoard(boardId, savedJson.value ?: "", elements) } }
            // Saves from quick successive edits may finish in any order, and whichever finishes
            // last sets the status text.
            saveStatus.value = if (saved.isSuccess) "Saved" else "Save failed"
        }
    }

    /**
     * Sorts frame elements top to bottom and then left to right: y ascending, with x breaking
     * ties. For example, a frame at (300, 0) comes before one at (0, 10). sortedStickies and
     * snapshotList return this order, and zoomToFit steps through it.
     */
    @JvmStatic
    fun sortedFrameElements(shapes: SnapshotStateList<Shape>): List<FrameElementShape> =
        shapes.filterIsInstance<FrameElementShape>().sortedWith(compareBy({ it.y }, { it.x }))

    /**
     * Removes every connector that has an end whose id is missing from the list.
     */
    @JvmStatic
    fun removeDanglingConnectors(shapes: SnapshotStateList<Shape>) {
        // The id set is built before anything is removed, so a connector that points at another
        // connector counts as attached even if that connector is removed in the same pass.
        val ids = shapes.map { it.id }.toHashSet()
        shapes.removeAll { it is Connector && (it.fromId !in ids || it.toId !in ids) }
    }

    /**
     * Sets the given colour on each selected label, box, freehand stroke and connector. Other
     * element types, and ids that match no shape, are skipped.
     */
    @JvmStatic
    fun applySelectedColor(
        sync: ActionSet,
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
        // With nothing selected the method returns at once, so no history entry is written.
        if (selectedIds.isEmpty()) {
            return
        }
        // History is committed only when at least one element changed. A selection of only sticky
        // notes, for example, leaves the undo stack alone.
        var changed = false
        // The loop walks a copy of the selection.
        for (id in selectedIds.toList()) {
            val shape = findShape(shapes, id)
            val updated =
                when (shape) {
                    is LabelShape -> shape.copy(color = color.value)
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
        if (changed) {
            commitHistory(undoStack, redoStack, shapes, lastSnapshot, sync, scope, saveStatus, boardId, savedJson)
        }
    }

    /**
     * Swaps in the element at the first position whose id matches. An unknown id changes nothing,
     * and the new element may carry a different id.
     */
    @JvmStatic
    fun replaceShape(
        shapes: SnapshotStateList<Shape>,
        id: String,
        shape: Shape,
    ) {
        // indexOfFirst returns -1 when no element matches, and the check below turns that case
        // into a no-op.
        val index = shapes.indexOfFirst { it.id == id }
        if (index >= 0) {
            shapes[index] = shape
        }
    }

    // Pushes the previous snapshot onto the undo stack (at most 80 entries) and saves.
    @JvmStatic
    fun commitHistory(
        undoStack: SnapshotStateList<String>,
        redoStack: SnapshotStateList<String>,
        shapes: SnapshotStateList<Shape>,
        lastSnapshot: MutableState<String>,
        sync: ActionSet,
        scope: CoroutineScope,
        saveStatus: MutableState<String>,
        boardId: String,
        savedJson: MutableState<String?>,
    ) {
        // The entry pushed here is the snapshot taken after the previous commit. Callers must
        // therefore change shapes first and call this afterwards, or the undo entry would already
        // contain the change.
        undoStack.add(lastSnapshot.value)
        // Only the 80 newest snapshots are kept. The 81st push removes the oldest entry, so the
        // stack stays at 80.
        if (undoStack.size > 80) {
            undoStack.removeAt(0)
        }
        // Any new edit clears the redo stack, because those snapshots branch from a state that no
        // longer exists.
        redoStack.clear()
        // The new snapshot is the full wrapElements output as a string, and the next commit pushes
        // it onto the undo stack.
        lastSnapshot.value = wrapElements(shapes).toString()
        // Every commit also syncs and saves, so each undoable edit is followed by a network send
        // and a board save.
        pushChangesAndSave(sync, scope, saveStatus, boardId, shapes, savedJson)
    }

    /**
     * Shifts an element by the given offset in place: its x and y fields, or every point of a
     * freehand stroke. Connectors and unrecognised elements fall into the empty branch and stay
     * put. Connectors are positioned by their end shapes.
     */
    @JvmStatic
    fun moveShape(
        shape: Shape,
        offsetX: Float,
        offsetY: Float,
    ) {
        // The changes are made on the element object itself, so every list that holds this object
        // sees the move without any element being replaced.
        when (shape) {
            is Freehand -> {
                val points = shape.points
                // Each point is replaced by a shifted copy. The list must therefore accept element
                // writes.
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

    /**
     * Sends the local timer state to other participants. Nothing is sent while disconnected.
     */
    @JvmStatic
    fun broadcastTimer(
        sync: ActionSet,
        timerState: MutableState<String>,
        endEpoch: MutableState<Long>,
        remaining: MutableState<Long>,
        minutes: MutableState<Int>,
    ) {
        // The local state "idle" goes out as "reset". Every other state is passed through
        // unchanged.
        val state = if (timerState.value == "idle") "reset" else timerState.value
        val end = endEpoch.value
        val remain = remaining.value
        val mins = minutes.value
        // All four values are read before this check, so they are read even when nothing is sent.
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

    /**
     * The result depends on the timer state. When running it is the time left until endEpoch,
     * never below 0. When paused it is the stored remainder. In any other state it is the full
     * duration, with at least one minute: 0 minutes gives 60000 ms, and 5 minutes gives 300000 ms.
     */
    @JvmStatic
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

    /**
     * Reverses the mapping screen = canvas × zoom + pan. For example, with pan (100, 50) and zoom
     * 2, the screen point (300, 250) maps to canvas point (100, 100).
     */
    @JvmStatic
    fun screenToCanvas(
        pan: MutableState<Offset>,
        zoom: MutableState<Float>,
        point: Offset,
    ): Offset = Offset((point.x - pan.value.x) / zoom.value, (point.y - pan.value.y) / zoom.value)

    /**
     * Counts votes from an element's style.
     */
    @JvmStatic
    fun voteCount(shape: Shape): Int {
        val styles = getStyles(shape)
        // A voters array takes precedence, and its length is the count, so a shape with both keys
        // reports the array's length.
        val voters = styles["voters"] as? JsonArray
        if (voters != null) {
            return voters.size
        }
        // Otherwise "votes" is read as a number. A missing key gives 0.
        val votes = styles["votes"]
        // The value is read through its text, so "2.7" counts as 2 after truncation. Text that is
        // not a number counts as 0.
        val count = votes?.let { it.jsonPrimitive.content.toFloatOrNull() } ?: 0f
        // Negative stored counts come out as 0.
        return max(0, count.toInt())
    }

    // Zooms by the given factor around the centre of the view, keeping that point fixed.
    @JvmStatic
    fun zoomBy(
        viewSize: MutableState<IntSize>,
        pan: MutableState<Offset>,
        zoom: MutableState<Float>,
        factor: Float,
    ) {
        // A width of 0 means the view has not been measured yet, and zooming is skipped instead of
        // anchoring on a wrong centre.
        if (viewSize.value.width == 0) {
            return
        }
        // The centre of the view is the anchor, so toolbar zoom buttons zoom around the middle of
        // the screen.
        val center = Offset(viewSize.value.width / 2f, viewSize.value.height / 2f)
        // The anchor is taken in canvas units under the old zoom. This is the point that must stay
        // under the screen centre.
        val anchor = screenToCanvas(pan, zoom, center)
        // Zoom is held between 0.2 and 5. Zooming in from 4 by a factor of 2 stops at 5.
        val newZoom = (zoom.value * factor).coerceIn(0.2f, 5f)
        zoom.value = newZoom
        // The new pan puts the anchor back at the centre. For example, with an 800×600 view, pan
        // (0, 0), zoom 1 and factor 2: the anchor is (400, 300), zoom becomes 2, and pan becomes
        // (400 − 800, 300 − 600), which is (−400, −300). That maps the anchor back to screen (400,
        // 300).
        pan.value = Offset(center.x - anchor.x * newZoom, center.y - anchor.y * newZoom)
    }



// Part 2 of 8 of the AnnotationPainter object. Members used here but declared
// in other parts:
// renderGameBoard(title: String, packed: Long, result: ImageResult?, content: ComposeLambda2, action: ComposeAction, composer: Composer, changed: Int)
// boundsOf(shape: Shape): RectF2
    @JvmField
    val stickyColors: List<String> = noteColors

    /**
     * An empty list, with no entries of its own.
     */
    @JvmField
    val cachedItems: List<*> = emptyList<Any?>()

    /**
     * Builds the board list screen with a top bar, a new-board button, the list body and a dialog
     * that appears whenever messageState holds text. All of these share three state cells that
     * this function remembers.
     */
    @JvmStatic
    fun BoardList(color: Long, user: ImageResult?, onNavigate: ComposeLambda2, onPick: ComposeLambda2, onCreate: ComposeAction, composer: Composer, changed: Int) {
        // State cells created with structural equality report a change only when the new value is
        // not equal to the old one.
        val policy = ComposeToken.structuralEquality
        composer.startRestartGroup(-803612613)
        // Each parameter gets its own 3-bit slot. Here 4 marks color as changed and 2 as
        // unchanged, and 32 and 16 play the same roles for user.
        val dirty = (if (composer.changed(color)) 4 else 2) or changed or (if (composer.changed(user)) 32 else 16)
        // onNavigate is compared here only when the caller did not already supply its state in
        // changed.
        val withNavigate = if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(onNavigate)) 256 else 128) else dirty
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged mark of each of the five parameters.
        // onPick is never compared here, so its mark comes only from changed. The body is skipped
        // only when every mark reads unchanged and the composer is skipping.
        if (((withNavigate or (if (composer.changedInstance(onCreate)) 16384 else 8192)) and 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Remembered values are read back in the order they were first stored. The scope
            // holder, the three state cells, the effect and the dismiss action must therefore keep
            // this order on every pass.
            var remembered = composer.rememberedValue()
            val empty = ComposerTokens.empty
            if (remembered === empty) {
                val created = EffectHelpers.createCoroutineScope(composer)
                val canceller = ScopeCanceller(created)
                composer.updateRememberedValue(canceller)
                remembered = canceller
            }
            // The coroutine scope is created once and then kept in a holder object. The confirm
            // button below launches its work in this scope.
            val scope = (remembered as ScopeCanceller).coroutineScope
            // All three cells start as null. The effect, the list body and the dialog read and
            // write them.
            var first = composer.rememberedValue()
            if (first === empty) {
                first = States.mutableStateOf(null, policy)
                composer.updateRememberedValue(first)
            }
            val pickedState = first as StateCell
            var second = composer.rememberedValue()
            if (second === empty) {
                second = States.mutableStateOf(null, policy)
                composer.updateRememberedValue(second)
            }
            val resultState = second as StateCell
            var third = composer.rememberedValue()
            if (third === empty) {
                third = States.mutableStateOf(null, policy)
                composer.updateRememberedValue(third)
            }
            val messageState = third as StateCell
            // The effect object is built once from the picked and result cells, and later passes
            // reuse that instance.
            var effect = composer.rememberedValue()
            if (effect === empty) {
                effect = StatePairEffect(pickedState, resultState, null, 19)
                composer.updateRememberedValue(effect)
            }
            // The effect is handed a constant key, not the parameters.
            EffectHelpers.launchedEffect(composer, effect as CoroutineScope2, EffectKeys.unit)
            // Each slot lambda is remembered under its own fixed key, and the list body receives
            // all three state cells so that it can set a message and open the dialog below.
            Material.scaffold(null, ComposableLambdas.rememberLambda(1317222143, BoardListTopBar(color, user, onNavigate), composer), null, null,
                ComposableLambdas.rememberLambda(-1890156414, NewBoardButton(onCreate, color), composer), 0, 0L, 0L, null,
                ComposableLambdas.rememberLambda(598419786, BoardListBody(onPick, color, pickedState, resultState, messageState), composer),
                composer, 805330992, 493)
            // The two branches open groups with different keys, so the dialog's remembered dismiss
            // action has its own slot and does not collide with the empty branch.
            val message = messageState.value as String?
            if (message == null) {
                composer.startReplaceGroup(-273148339)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-273148338)
                // The dismiss action is stored only the first time this branch is entered.
                // Reopening the dialog reuses it.
                var dismiss = composer.rememberedValue()
                if (dismiss === empty) {
                    dismiss = StateClearAction(messageState, 16)
                    composer.updateRememberedValue(dismiss)
                }
                Dialogs.alertDialog(dismiss as ComposeAction,
                    ComposableLambdas.rememberLambda(-701924219, DialogConfirmButton(message, scope, messageState, pickedState, resultState), composer), null,
                    ComposableLambdas.rememberLambda(1055702919, DialogDismissButton(messageState, 10), composer), DialogSlots.icon, DialogSlots.title,
                    null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276)
                composer.endGroup(false)
            }
        }
        // The restart block captures the original arguments, including changed, so a recomposition
        // of this scope calls the function again with the same inputs.
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = BoardListRestart(color, user, onNavigate, onPick, onCreate, changed)
        }
    }

    /**
     * Shows a centred column with an icon, a title and muted supporting text, used where there is
     * nothing to list.
     */
    @JvmStatic
    fun EmptyState(icon: Particle, title: String, text: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(547578418)
        val dirty = (if (composer.changed(icon)) 4 else 2) or changed
        // The text parameter is compared only when changed does not already carry its state. The
        // title is never compared and relies on changed alone.
        val withText = if ((changed and 0x180) == 0) dirty or (if (composer.changed(text)) 256 else 128) else dirty
        // 146 is 2 + 16 + 128, the unchanged marks of icon, title and text, so the body is skipped
        // only when all three read unchanged.
        if ((withText and 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val padded = androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.b.b, 32.0f)
            // The measure policy centres the children vertically and horizontally.
            val measurePolicy = ColumnLayout.measurePolicy(Arrangements.center, PdfLoader.centerHorizontally, composer, 54)
            val keyHash = composer.compoundKeyHash
            val localValues = composer.currentLocalValues()
            val modifier = ModifierMaterializer.materialize(composer, padded)
            val factory = NodeOps.factory
            // The layout node is created the first time and reused afterwards. The measure policy,
            // local values and modifier are written into it on each pass.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, NodeOps.setMeasurePolicy, measurePolicy)
            NodeUpdater.set(composer, NodeOps.setLocalValues, localValues)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is written only on insertion or when the remembered value differs from
            // it, which avoids an update on every pass.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, NodeOps.setModifier, modifier)
            val base = EmptyModifier.INSTANCE
            // The icon's own change bits are passed through from withText, so the icon view can
            // skip on its own.
            IconView.draw(icon, null, androidx.compose.foundation.layout.b.h(base, 56.0f), EffectHelpers.color(4290368210L), composer,
                (withText and 0xe) or 0xdb0, 0)
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.c(base, 12.0f))
            TextViews.text(title, null, 0L, 0L, FontWeights.strong, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038)
            // The text's change bits sit three bits higher here than in withText, and shifting
            // them right by 6 moves them into the first slot of the text call.
            TextViews.text(text, null, ColorValue.muted, Material.sp(13), null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, composer,
                ((withText shr 6) and 0xe) or 0xd80, 0, 130546)
            composer.endGroup(true)
        }
        // A restart block is installed only when the composer returns a scope for this group.
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = EmptyStateRestart(icon, title, text, changed)
        }
    }

    /**
     * Shows the board list until a board name is stored, then shows the board for that name.
     * Clearing the name, through the action handed to the board, returns to the list.
     */
    @JvmStatic
    fun MainContent(color: Long, onNavigate: ComposeLambda2, composer: Composer, changed: Int) {
        val policy = ComposeToken.structuralEquality
        composer.startRestartGroup(-1195877143)
        // 18 is 2 + 16, so the body is skipped only when color and onNavigate both read unchanged
        // and the composer is skipping.
        val dirty = changed or (if (composer.changed(color)) 4 else 2) or (if (composer.changedInstance(onNavigate)) 32 else 16)
        if ((dirty and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            var remembered = composer.rememberedValue()
            val empty = ComposerTokens.empty
            if (remembered === empty) {
                val created = EffectHelpers.createCoroutineScope(composer)
                val canceller = ScopeCanceller(created)
                composer.updateRememberedValue(canceller)
                remembered = canceller
            }
            val scope = (remembered as ScopeCanceller).coroutineScope
            var first = composer.rememberedValue()
            if (first === empty) {
                first = States.mutableStateOf(null, policy)
                composer.updateRememberedValue(first)
            }
            val mutableState = first as StateCell
            var second = composer.rememberedValue()
            if (second === empty) {
                second = States.mutableStateOf(null, policy)
                composer.updateRememberedValue(second)
            }
            val userState = second as StateCell
            var effect = composer.rememberedValue()
            if (effect === empty) {
                effect = ResultLoadEffect(userState, null, 0)
                composer.updateRememberedValue(effect)
            }
            // A second effect loads into userState, and both branches below read that state.
            EffectHelpers.launchedEffect(composer, effect as CoroutineScope2, EffectKeys.unit)
            ScreenEffects.install(6, composer)
            // A null name means no board is open. The replace groups with different keys keep each
            // branch's remembered values apart when the branch switches.
            if ((mutableState.value as String?) == null) {
                composer.startReplaceGroup(1813320174)
                val user = userState.value as ImageResult?
                var setter = composer.rememberedValue()
                if (setter === empty) {
                    setter = StateSetter(mutableState, 0)
                    composer.updateRememberedValue(setter)
                }
                val onPick = setter as ComposeLambda2
                // The create action is rebuilt whenever the scope instance changes, so that it
                // never launches into a scope that has been replaced.
                val scopeChanged = composer.changedInstance(scope)
                var action = composer.rememberedValue()
                if (scopeChanged || action === empty) {
                    action = ScopedAction(scope, 2, mutableState)
                    composer.updateRememberedValue(action)
                }
                // The flags are moved into BoardList's parameter slots. Color's bits stay in slot
                // 0, and shifting dirty left by 3 moves onNavigate's bits 4–6 into bits 7–9,
                // BoardList's third slot. 0xc00 sets both bits of the onPick slot.
                BoardList(color, user, onNavigate, onPick, action as ComposeAction, composer,
                    (dirty and 0xe) or 0xc00 or ((dirty shl 3) and 0x380))
                composer.endGroup(false)
            } else {
                // Opening a board happens in the other branch, so the list's remembered state is
                // dropped while a board is shown.
                composer.startReplaceGroup(1813325680)
                val name = mutableState.value as String
                val user = userState.value as ImageResult?
                var dismiss = composer.rememberedValue()
                if (dismiss === empty) {
                    dismiss = StateClearAction(mutableState, 5)
                    composer.updateRememberedValue(dismiss)
                }
                // Shifting left by 3 moves color into the second slot, and shifting by 6 moves
                // onNavigate into the fourth. 0x6000 fills the slot of the dismiss action.
                renderGameBoard(name, color, user, onNavigate, dismiss as ComposeAction, composer,
                    ((dirty shl 3) and 0x70) or 0x6000 or ((dirty shl 6) and 0x1c00))
                composer.endGroup(false)
            }
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = MainContentRestart(color, onNavigate, changed)
        }
    }

    /**
     * Draws a 168×116 overview of all content together with the visible viewport. The pointer
     * handler receives the current scale and origin, so that a tap can be mapped back into canvas
     * units.
     */
    @JvmStatic
    fun MiniMap(modifier: UiModifier, shapes: List<*>, pan: Long, zoom: Float, viewport: Long, revision: Int, dark: Boolean, accent: Long, onTap: CoroutineScope2, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1752938267)
        // 38347922 is the sum of the unchanged marks of all nine parameters. onTap's mark of
        // 33554432 comes only from changed, because onTap is not compared here.
        if (((changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changedInstance(shapes)) 32 else 16) or
                (if (composer.changed(pan)) 256 else 128) or (if (composer.changed(zoom)) 2048 else 1024) or
                (if (composer.changed(viewport)) 16384 else 8192) or (if (composer.changed(revision)) 131072 else 65536) or
                (if (composer.changed(dark)) 1048576 else 524288) or
                (if (composer.changed(accent)) 8388608 else 4194304)) and 0x2492493) == 38347922 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val density = composer.consume(CompositionLocals.localDensity) as Density
            // The fixed mini-map size is converted to pixels here, and the fit scale below is
            // computed against these pixel sizes.
            val widthPx = density.toPx(168.0f)
            val heightPx = density.toPx(116.0f)
            val iterator = shapes.iterator()
            // -3.4028235E38f is −Float.MAX_VALUE, so the first bounds that are read replace these
            // starting values.
            var maxX = -3.4028235E38f
            var maxY = -3.4028235E38f
            var minX = Float.MAX_VALUE
            var minY = Float.MAX_VALUE
            // Bounds of all shapes except groups and markers
            while (iterator.hasNext()) {
                val next = iterator.next() as Shape
                // Group items and marker items add nothing to the content bounds.
                if (next !is GroupItem && next !is MarkerItem) {
                    val bounds = boundsOf(next)
                    val boundsTop = bounds.top
                    val boundsLeft = bounds.left
                    // The abs check fails for NaN and for infinite values, so bounds of that kind
                    // cannot stretch the map.
                    if (Math.abs(boundsLeft) <= Float.MAX_VALUE && Math.abs(boundsTop) <= Float.MAX_VALUE) {
                        minX = kotlin.math.min(minX, boundsLeft)
                        minY = kotlin.math.min(minY, boundsTop)
                        maxX = kotlin.math.max(maxX, bounds.right)
                        maxY = kotlin.math.max(maxY, bounds.bottom)
                    }
                }
            }
            // minX keeps its starting value only when no shape gave usable bounds. In that case
            // nothing is drawn, but the restart block is still installed.
            if (minX == Float.MAX_VALUE) {
                val restartScope = composer.endRestartGroup()
                if (restartScope != null) {
                    restartScope.block = MiniMapRestart(modifier, shapes, pan, zoom, viewport, revision, dark, accent, onTap, changed)
                    return
                }
                return
            }
            // A zoom of 0 is treated as 1, so the divisions below never divide by zero.
            val safeZoom = if (zoom == 0.0f) 1.0f else zoom
            // The high 32 bits of viewport hold the viewport width and the low 32 bits hold its
            // height, both in pixels. Zero or negative sizes fall back to 1 content unit.
            val width = (viewport shr 32).toInt()
            // For example, a viewport 800 pixels wide at zoom 2 covers 400 canvas units.
            val viewWidth = if (width > 0) width / safeZoom else 1.0f
            val height = (viewport and 0xffffffffL).toInt()
            val viewHeight = if (height > 0) height / safeZoom else 1.0f
            // The visible top-left corner in canvas units is the negated pan divided by zoom. This
            // matches screenToCanvas applied to screen point (0, 0).
            val viewX = -Offsets.x(pan) / safeZoom
            val viewY = -Offsets.y(pan) / safeZoom
            // The mapped area is the union of the content bounds and the visible viewport, so the
            // viewport rectangle always fits on the map, even when it is scrolled away from all
            // content.
            val left = kotlin.math.min(minX, viewX)
            val top = kotlin.math.min(minY, viewY)
            val right = kotlin.math.max(maxX, viewX + viewWidth)
            val bottom = kotlin.math.max(maxY, viewY + viewHeight)
            // Mini-map scale that fits the content and the viewport plus a 40 unit margin
            val originX = left - 40.0f
            val originY = top - 40.0f
            val spanWidth = right + 40.0f - originX
            // A zero span is replaced by 1 to avoid a division by zero.
            val scaleX = widthPx / (if (spanWidth == 0.0f) 1.0f else spanWidth)
            val spanHeight = bottom + 40.0f - originY
            val finalSpanHeight = if (spanHeight == 0.0f) 1.0f else spanHeight
            // The same three values go into the keys array and into the change check, so the
            // pointer handler is rebuilt when the mapping changes.
            val keys = arrayOfNulls<Any>(3)
            val fitScale = kotlin.math.min(scaleX, heightPx / finalSpanHeight)
            val sized = androidx.compose.foundation.layout.b.i(modifier, 168.0f, 116.0f)
            val borderColor = ColorValue.withAlpha(0.4f, accent)
            val shape = RoundedCornerShapeFactory.create(8.0f)
            val brush = BorderBrush(borderColor)
            val borderModifier = sized.then(BorderModifierNodeElement(1.0f, brush, shape))
            keys[0] = fitScale
            keys[1] = originX
            keys[2] = originY
            // All three changed calls are joined with a non-short-circuit or, so each of them runs
            // on every pass.
            val keysChanged = composer.changed(fitScale) or composer.changed(originX) or composer.changed(originY)
            var handler = composer.rememberedValue()
            if (keysChanged || handler === ComposerTokens.empty) {
                handler = MiniMapPointerHandler(onTap, fitScale, originX, originY, null)
                composer.updateRememberedValue(handler)
            }
            val pointerHandler = handler as CoroutineScope2
            val surfaceDefaults = SurfaceTokens.defaults
            // The surface is 92 percent opaque, with one background for dark mode and another for
            // light mode. The content lambda receives every value it needs to place shapes and the
            // viewport rectangle on the map.
            Surfaces.surface(borderModifier.then(SuspendPointerInputElement(null, null, keys, pointerHandler)), RoundedCornerShapeFactory.create(8.0f),
                ColorValue.withAlpha(0.92f, if (dark) EffectHelpers.color(4279377951L) else ColorValue.light), 0L, 4.0f, null,
                ComposableLambdas.rememberLambda(1050109376,
                    MiniMapContent(originX, fitScale, originY, viewX, viewY, viewWidth, viewHeight, accent, shapes), composer),
                composer, 12779520, 88)
        }
        // The early return above has already installed a restart block in the empty case, so only
        // the drawn case reaches this point.
        val restartScope = composer.endRestartGroup()
        if (restartScope == null) {
            return
        }
        restartScope.block = MiniMapRestart(modifier, shapes, pan, zoom, viewport, revision, dark, accent, onTap, changed)
    }



    /**
     * Builds an avatar that shows the user's initials, opens a menu when activated, and shows a
     * confirmation dialog while dialogRequest holds a request.
     */
    @JvmStatic
    fun accountMenu(
      accentColor: Long,
      user: Flags?,
      onAction: x20,
      composer: sm,
      changed: Int,
    ) {
      val policy = w81.k
      composer.Y(-322243022)
      // 146 is 2 + 16 + 128, the unchanged marks of accentColor, user and onAction.
      val dirty = changed or (if (composer.e(accentColor)) 4 else 2)
      val userChanged = composer.f(user)
      if (((dirty or (if (userChanged) 32 else 16) or (if (composer.h(onAction)) 256 else 128)) and 0x93) == 146 && composer.D()) {
        composer.R()
      } else {
        val context = composer.k(f5.b) as Context
        // As in the other composables, the scope holder and the three state cells are remembered
        // in a fixed order: the menu flag starts as false, and the selection and the dialog
        // request start as null.
        var scopeHolder = composer.M()
        val empty = nm.a
        if (scopeHolder === empty) {
          val compositionScope = yn0.w(composer)
          val holder = en(compositionScope)
          composer.f0(holder)
          scopeHolder = holder
        }
        val scope = (scopeHolder as en).d
        var expandedHolder = composer.M()
        if (expandedHolder === empty) {
          expandedHolder = yp0.B(false, policy)
          composer.f0(expandedHolder)
        }
        val menuExpanded = expandedHolder as wq0
        var selectionHolder = composer.M()
        if (selectionHolder === empty) {
          selectionHolder = yp0.B(null, policy)
          composer.f0(selectionHolder)
        }
        val menuSelection = selectionHolder as wq0
        var requestHolder = composer.M()
        if (requestHolder === empty) {
          requestHolder = yp0.B(null, policy)
          composer.f0(requestHolder)
        }
        val dialogRequest = requestHolder as wq0

        // Initials come from the first two non-blank parts of the user's name
        val email = if (user != null) user.name as String else "U"

        // The name is split on spaces, dots and @, and blank pieces are dropped. For example,
        // "alpha.beta@host" gives [alpha, beta, host].
        val parts = email.split(" ", ".", "@").filter { !it.isBlank() }

        // A name with no usable parts falls back to 'U', the same letter a null user shows.
        val initials = parts.getOrNull(0)?.firstOrNull()
          ?: 'U'

        val secondInitial = parts.getOrNull(1)?.firstOrNull()

        // Two initials are joined and upper-cased with the root locale, so the result is the same
        // on every device language: "alpha.beta@host" shows "AB". A name with a single part leaves
        // a trailing space, which trim removes, so "admin" shows "A".
        val initialsText = (initials.toString() + (secondInitial ?: ' ').toString()).trim().uppercase(Locale.ROOT)

        // Avatar box
        val measurePolicy = ue.e(p2.e, false)
        val compositeKey = composer.P
        val localMap = composer.m()
        val modifier = yo0.a
        val materialized = hr.H(composer, modifier)
        val factory = jm.b

        composer.a0()

        if (composer.O) {
          composer.l(factory)
        } else {
          composer.i0()
        }

        ro0.s(composer, jm.f, measurePolicy)
        ro0.s(composer, jm.e, localMap)
        val setCompositeKey = jm.g
        if (composer.O || composer.M() != compositeKey) {
          k9.l(compositeKey, composer, compositeKey, setCompositeKey)
        }

        ro0.s(composer, jm.d, materialized)

        val background = xj.b(0.25f, xj.d)
        val avatarShape = j51.a()
        mf1.a(
          androidx.compose.foundation.layout.a.j(modifier, 0.0f, 0.0f, 8.0f, 11),
          avatarShape,
          background,
          0L,
          0.0f,
          null,
          x4.z(1129786515, InitialsContent(initialsText, menuExpanded, 2), composer),
          composer,
          12583302,
          120,
        )

        // The menu's open state comes from menuExpanded. The callback that updates it is
        // remembered once and reused.
        val isOpen = menuExpanded.value as Boolean
        var onActiveChange = composer.M()
        if (onActiveChange === empty) {
          onActiveChange = StateUpdater(menuExpanded, 1)
          composer.f0(onActiveChange)
        }
        w6.a(
          isOpen,
          onActiveChange as v20,
          null,
          0L,
          null,
          null,
          null,
          0L,
          0.0f,
          x4.z(1113906205, ContentPlaceholder(context, scope, user, accentColor, menuExpanded, menuSelection, dialogRequest, onAction), composer),
          composer,
          48,
        )
        composer.q(true)

        // A non-null dialog request shows the dialog. The two branches use distinct group keys, so
        // the flag and the dismiss handler remembered in one branch never collide with the other.
        val tag = dialogRequest.value as DialogRequest?

        if (tag == null) {
          composer.W(-686813109)
          composer.q(false)
        } else {
          composer.W(-686813108)
          // This flag is remembered inside the dialog branch, so it starts again from false each
          // time a new dialog opens after the branch was left.
          var flagHolder = composer.M()
          if (flagHolder === empty) {
            flagHolder = yp0.B(false, policy)
            composer.f0(flagHolder)
          }
          val dialogFlag = flagHolder as wq0
          // The dismiss handler is built once and receives both the flag and the request state.
          var onDismiss = composer.M()
          if (onDismiss === empty) {
            onDismiss = DialogDismissHandler(dialogFlag, dialogRequest, 0)
            composer.f0(onDismiss)
          }

          rt0.a(
            onDismiss as v20,
            x4.z(1984343641, Badge(0, scope, dialogFlag, dialogRequest, tag, context), composer),
            null,
            x4.z(-1812066853, LabelContent(dialogRequest, 2), composer),
            v90.J0,
            x4.z(-1064231650, DismissButton(tag, 0), composer),
            null,
            0L,
            0L,
            0L,
            0L,
            null,
            composer,
            1772598,
            16276,
          )

          composer.q(false)
        }
      }
      // The restart block keeps the original arguments, so a recomposition of this scope reruns
      // with the same inputs.
      val restartScope = composer.u()
      if (restartScope != null) {
        restartScope.d = AccountMenuRestart(accentColor, user, onAction, changed)
      }
    }

    /**
     * Lines up the selected non-connector shapes along one edge or centre line of their common
     * bounding box.
     */
    @JvmStatic
    fun alignShapes(
      selectedIds: MutableIdList<Any?>,
      shapes: MutableIdList<Any?>,
      undoStack: MutableIdList<Any?>,
      redoStack: MutableIdList<Any?>,
      editState: wq0,
      actions: ActionSet,
      scope: nq,
      statusMessage: wq0,
      boardKey: String,
      saveState: wq0,
      alignment: String,
    ) {
      // Selected ids that match no shape are dropped quietly.
      val selected = selectedIds.mapNotNullTo(ArrayList<Shape>()) { findShape(shapes, it as String) }
      // Connectors are left out because they have no position of their own. Their ends follow the
      // shapes.
      val alignable = selected.filterNotTo(ArrayList<Shape>()) { it is Connector }
      val withBounds = alignable.map {
        ThreadState(it, shapeBounds(it))
      }

      // With fewer than two shapes there is nothing to align against, so the method returns
      // without a history entry.
      if (withBounds.size < 2) return

      // Bounding box of all selected shapes
      val minLeft = withBounds.minOf { (it.second as RectF2).left }
      val maxRight = withBounds.maxOf { (it.second as RectF2).right }
      val minTop = withBounds.minOf { (it.second as RectF2).top }
      val maxBottom = withBounds.maxOf { (it.second as RectF2).bottom }

      // Centres of the common box, used by "cx" and "cy".
      val centerX = (minLeft + maxRight) / 2f
      val centerY = (minTop + maxBottom) / 2f

      withBounds.forEach {
        val shape = it.first as Shape
        val bounds = it.second as RectF2

        var newLeft = bounds.left
        val top = bounds.top

        val newTop: Float
        // "top", "bottom" and "cy" move shapes only vertically, and "left", "right" and "cx" only
        // horizontally. For example, with lefts 10 and 50 and widths 20 and 40, "right" gives
        // maxRight 90, so the first shape moves by 70 − 10 = 60 and the second stays. An unknown
        // alignment moves nothing but still commits.
        when (alignment) {
          "bottom" -> { newTop = maxBottom - bounds.height }
          "cx" -> { newLeft = centerX - bounds.width / 2f; newTop = top }
          "cy" -> { newTop = centerY - bounds.height / 2f }
          "top" -> { newTop = minTop }
          "left" -> { newLeft = minLeft; newTop = top }
          "right" -> { newLeft = maxRight - bounds.width; newTop = top }
          else -> { newTop = top }
        }

        // Shapes move in place by the difference between their new and old positions.
        moveItem(shape, newLeft - bounds.left, newTop - top)
      }

      // applyTextToSelection forwards to commit, so the positions in this argument list must match
      // commitHistory's parameter order.
      applyTextToSelection(undoStack, redoStack, shapes, editState, actions, scope, statusMessage, boardKey, saveState)
    }

    /**
     * Draws a tool chip whose container takes selectedColor when selected and a default colour
     * otherwise.
     */
    @JvmStatic
    fun toolChip(particle: Particle, label: String, selected: Boolean, selectedColor: Long, onClick: v20, composer: sm, changed: Int) {
      composer.Y(-151666422)
      var dirty = (if (composer.f(particle)) 4 else 2) or changed
      // Label, selected and onClick are compared only when changed does not already carry their
      // state, and selectedColor is always compared. 9362 is the sum of the five unchanged marks.
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(label)) 32 else 16)
      }
      val dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composer.g(selected)) 256 else 128) else dirty) or
        (if (composer.e(selectedColor)) 2048 else 1024)
      if (((if ((changed and 0x6000) == 0) dirty2 or (if (composer.h(onClick)) 16384 else 8192) else dirty2) and 0x2493) == 9362 && composer.D()) {
        composer.R()
      } else {
        val containerColor = if (selected) selectedColor else xj.g
        val badgeShape = j51.b(9.0f)

        mf1.a(
          androidx.compose.foundation.layout.a.f(yo0.a, 1.0f),
          badgeShape,
          containerColor,
          0L,
          0.0f,
          null,
          x4.z(839227749, BadgeContent(onClick, particle, label, selected), composer),
          composer,
          12582918,
          120,
        )
      }
      val restartScope = composer.u()
      if (restartScope != null) {
        restartScope.d = ToolChipRestart(particle, label, selected, selectedColor, onClick, changed)
      }
    }

    /**
     * Adds the shapes of a named starter layout to the board and commits once. A template name
     * that matches none of the cases adds nothing but still writes a history entry and saves.
     */
    @JvmStatic
    fun addTemplate(shapes: MutableIdList<Any?>, undoStack: MutableIdList<Any?>, redoStack: MutableIdList<Any?>, editState: wq0, actions: ActionSet, scope: nq, statusMessage: wq0, boardKey: String, saveState: wq0, template: String) {
      when (template) {
        "Brainstorm" -> {
          // A large heading label above the five notes placed below.
          shapes.add(LabelShape(randomShortId(), 520.0f, 90.0f, 30.0f, "#111827", "Central idea"))

          // Five note positions, in two rows of two plus one lower centre note.
          listOf(
            ThreadState(160.0f, 300.0f),
            ThreadState(780.0f, 300.0f),
            ThreadState(160.0f, 640.0f),
            ThreadState(780.0f, 640.0f),
            ThreadState(470.0f, 720.0f),
          ) .forEach {
            val x = (it.first as Number).toFloat()
            val y = (it.second as Number).toFloat()
            val noteId = randomShortId()
            // Sticky colours cycle with the number of notes already on the board
            val noteCount = shapes.count { shape -> shape is PostInfo }
            // The count is taken again on each pass and includes the notes already added, so on a
            // board without stickies the five notes take colours 0 to 4. With four stickies
            // already present they take 4, 5, 0, 1 and 2.
            val color = stickyColors[noteCount % stickyColors.size] as String
            shapes.add(PostInfo(noteId, x, y, 220.0f, 170.0f, color, ""))
          }
        }
        "Retrospective" -> {
          // Three frames of 280 by 520, spaced 300 apart on x, with one empty sticky placed 20 in
          // and 40 down inside each.
          shapes.add(BoxShape2(randomShortId(), 60.0f, 90.0f, 280.0f, 520.0f, "\ud83d\ude00 Went well"))
          shapes.add(BoxShape2(randomShortId(), 360.0f, 90.0f, 280.0f, 520.0f, "\ud83d\ude15 To improve"))
          shapes.add(BoxShape2(randomShortId(), 660.0f, 90.0f, 280.0f, 520.0f, "\u2705 Action items"))
          shapes.add(PostInfo(randomShortId(), 80.0f, 130.0f, 180.0f, 110.0f, "#bbf7d0", ""))
          shapes.add(PostInfo(randomShortId(), 380.0f, 130.0f, 180.0f, 110.0f, "#fde68a", ""))
          shapes.add(PostInfo(randomShortId(), 680.0f, 130.0f, 180.0f, 110.0f, "#bfdbfe", ""))
        }
        "Mind map" -> {
          // The ids are generated first so that the connectors added afterwards can point at the
          // centre and at each branch.
          val centerId = randomShortId()
          val branchId1 = randomShortId()
          val branchId2 = randomShortId()
          val branchId3 = randomShortId()
          val branchId4 = randomShortId()

          // A centre ellipse with a label at about its middle, plus four rectangular branches
          // placed in the corners around it.
          listOf(
            BoxShape(centerId, "ellipse", 380.0f, 250.0f, 190.0f, 96.0f, "#0ea5a4", "#e6fffb"),
            LabelShape(randomShortId(), 415.0f, 305.0f, 20.0f, "#0f766e", "Central idea"),
            BoxShape(branchId1, "rect", 110.0f, 110.0f, 160.0f, 62.0f, "#2563eb"),
            BoxShape(branchId2, "rect", 690.0f, 110.0f, 160.0f, 62.0f, "#16a34a"),
            BoxShape(branchId3, "rect", 110.0f, 420.0f, 160.0f, 62.0f, "#ea580c"),
            BoxShape(branchId4, "rect", 690.0f, 420.0f, 160.0f, 62.0f, "#9333ea"),
          ) .forEach(shapes::add)

          // Every branch is linked from the centre, so each connector runs outward.
          listOf(branchId1, branchId2, branchId3, branchId4).forEach {
            shapes.add(Connector(randomShortId(), centerId, it, "#94a3b8"))
          }
        }
        "Flowchart" -> {
          // The ids come first, for the same reason as in the mind map.
          val startId = randomShortId()
          val processId = randomShortId()
          val decisionId = randomShortId()
          val endId = randomShortId()

          // The flowchart stacks four shapes at x 340 and adds three connectors chaining start,
          // process, decision and end in that order. The connectors come after the shapes in the
          // list, so their ends already exist when they are read.
          listOf(
            BoxShape(startId, "ellipse", 340.0f, 60.0f, 170.0f, 66.0f, "#16a34a", "#f0fdf4"),
            LabelShape(randomShortId(), 398.0f, 100.0f, 17.0f, "#166534", "Start"),
            BoxShape(processId, "rect", 340.0f, 190.0f, 170.0f, 72.0f, "#2563eb"),
            LabelShape(randomShortId(), 372.0f, 232.0f, 16.0f, "#1d4ed8", "Process"),
            BoxShape(decisionId, "diamond", 340.0f, 320.0f, 170.0f, 116.0f, "#eab308"),
            BoxShape(endId, "ellipse", 340.0f, 500.0f, 170.0f, 66.0f, "#dc2626", "#fef2f2"),
            LabelShape(randomShortId(), 405.0f, 540.0f, 17.0f, "#991b1b", "End"),
            Connector(randomShortId(), startId, processId, "#64748b"),
            Connector(randomShortId(), processId, decisionId, "#64748b"),
            Connector(randomShortId(), decisionId, endId, "#64748b"),
          ) .forEach(shapes::add)
        }
        "Kanban" -> {
          // Three columns at x = 80 + index × 420, that is 80, 500 and 920. Each column is 360
          // wide, with its title 16 units in and 20 units above the column's top edge.
          listOf("To do", "Doing", "Done").forEachIndexed { index, title ->
            val x = 80.0f + index * 420.0f

            listOf(
              BoxShape(randomShortId(), "rect", x, 120.0f, 360.0f, 720.0f, "#0ea5a4"),
              LabelShape(randomShortId(), x + 16.0f, 100.0f, 26.0f, "#0b7c7b", title),
            ) .forEach(shapes::add)
          }
        }
      }

      // One commit covers every shape added by the template, so a single undo removes the whole
      // template.
      applyTextToSelection(undoStack, redoStack, shapes, editState, actions, scope, statusMessage, boardKey, saveState)
    }

    /**
     * Draws a thin vertical divider. The body is skipped only when changed is 0 and the composer
     * call in the condition holds.
     */
    @JvmStatic
    fun drawSeparator(changed: Int, composer: sm) {
      composer.Y(-973823794)

      if (changed == 0 && composer.D()) {
        composer.R()
      } else {
        ue.a(
          androidx.compose.foundation.a.a(
            androidx.compose.foundation.layout.b.c(
              androidx.compose.foundation.layout.b.l(androidx.compose.foundation.layout.a.h(yo0.a, 4.0f, 0.0f, 2), 1.0f),
              26.0f,
            ),
            yn0.c(4292930025L),
            ao0.h,
          ),
          composer,
          6,
        )
      }

      // The restart block reruns with the same changed value.
      val restartScope = composer.u()
      if (restartScope != null) {
        restartScope.d = ScreenContent(changed, 6)
      }
    }

    /**
     * Returns the first element with the given id, or null.
     */
    @JvmStatic
    fun findShape(shapes: List<*>, id: String): Shape? {
      // Every element checked before the match is cast to Shape. A list holding anything else
      // fails with a cast error rather than being skipped.
      return shapes.firstOrNull { (it as Shape).id == id } as Shape?
    }

    /**
     * Adds the current user's name to the shape's voters style, or removes it if the name is
     * already there, and then commits.
     */
    @JvmStatic
    fun toggleVote(user: Flags?, shapes: MutableIdList<Any?>, statusMessage: MutableValue, undoStack: MutableIdList<Any?>, redoStack: MutableIdList<Any?>, editState: MutableValue, actions: ActionSet, scope: CoroutineScope, boardKey: String, saveState: MutableValue, shapeId: String) {
      // An unknown shape id returns at once, with no status text and no history entry.
      val shape = findShape(shapes, shapeId) ?: return

      // A null user votes as "You", while accountMenu shows 'U' for a null user.
      val voter = if (user != null) user.name as String else "You"

      // Any existing voters are read from the style. Entries that yield no name are skipped, so
      // the rewritten list holds only names.
      val votersValue = getStyles(shape)["voters"]
      val votersArray = votersValue as? ya0

      val voters: ArrayList<String>
      if (votersArray != null) {
        val names = ArrayList<String>()
        for (element in votersArray.d as List<fb0>) {
          val primitive = gb0.g(element)
          val name = if (primitive is rb0) null else primitive.a()
          if (name != null) {
            names.add(name)
          }
        }
        voters = ArrayList(names)
      } else {
        voters = ArrayList()
      }

      // If the same name appears twice, remove drops only its first occurrence, so one vote by
      // that name remains.
      if (voters.contains(voter)) {
        voters.remove(voter)
        statusMessage.value = "Vote removed"
      } else {
        voters.add(voter)
        statusMessage.value = "Voted"
      }

      // The names are written back as a fresh array under "voters". After this, voteCount counts
      // this array and ignores any numeric "votes" value.
      val elements = voters.map {
        gb0.a(it)
      }

      // copyWithStyle returns a new element, so the old one is swapped out by id rather than
      // changed in place.
      replaceItemById(
        shapes,
        shapeId, copyWithStyle(
          shape,
          "voters",
          ya0(elements),
        ),
      )

      // The forwarder puts its seventh argument, statusMessage here, into commitHistory's
      // saveStatus parameter.
      applyTextToSelection(undoStack, redoStack, shapes, editState, actions, scope, statusMessage, boardKey, saveState)
    }




// Canvas item helpers: copying, distributing, snapping and hit-testing items, plus style edits
// and board loading.

@JvmStatic
fun distributeItems(selectedIds: SnapshotStateList<String>, elements: SnapshotStateList<CanvasElement>, undoStack: SnapshotStateList<Any?>, redoStack: SnapshotStateList<Any?>, saveState: MutableState<Any?>, actions: ActionSet, scope: CoroutineScope, statusMessage: MutableState<Any?>, currentWorkspaceBoardId: String, lastSaved: MutableState<Any?>, horizontal: Boolean) {
    // Connectors are left out of the distribution.
    val items = selectedIds.mapNotNull { findShape(elements, it) }
        .filter { it !is ConnectorElement }
        .map { it to boundsOf(it) }
        .sortedBy { axisCenter(horizontal, it.second) }
    // At least three shapes are needed, since the first and last stay fixed and only the ones
    // between them move.
    if (items.size < 3) {
        return
    }
    // Shapes are sorted by centre along the axis, so the first and last centres span the range.
    val start = axisCenter(horizontal, items.first().second)
    // For example, centres at 0, 30 and 100 give a step of 50, so the middle shape moves by 50 −
    // 30 = 20 and the outer two stay where they are.
    val step = (axisCenter(horizontal, items.last().second) - start) / (items.size - 1)
    items.forEachIndexed { index, (element, bounds) ->
        val delta = index * step + start - axisCenter(horizontal, bounds)
        // Only the chosen axis changes. The other coordinate of each shape is left as it was.
        if (horizontal) {
            moveItem(element, delta, 0f)
        } else {
            moveItem(element, 0f, delta)
        }
    }
    // syncShapes forwards to commit, so this argument list follows commitHistory's parameter
    // order.
    syncShapes(undoStack, redoStack, elements, saveState, actions, scope, statusMessage, currentWorkspaceBoardId, lastSaved)
}

/**
 * Returns the connector drawn topmost whose route passes within 16 units of the point.
 */
@JvmStatic
fun findNearestConnector(elements: SnapshotStateList<CanvasElement>, point: Offset) : ConnectorElement? {
    // Shapes are indexed by id so that each connector can look up its two ends.
    val shapeById = elements.associateByTo(LinkedHashMap<String, CanvasElement>()) { it.id }

    // lastOrNull prefers later connectors, which drawBoard paints on top. Connectors whose ends
    // cannot be found are skipped.
    return elements.filterIsInstance<ConnectorElement>()
        .lastOrNull { conn ->
            val points = getConnectorPoints(conn, shapeById) ?: return@lastOrNull false
            (0 until points.size - 1).any { i ->
                val a = points[i]
                val b = points[i + 1]
                val dx = b.x - a.x
                val dy = b.y - a.y
                // A zero-length segment has no direction, so the distance is measured to its start
                // point.
                val lengthSq = dx * dx + dy * dy
                // Distance from the point to the closest point of the segment.
                val dist = if (lengthSq == 0f) (point - a).getDistance()
                else {
                    // t is the projection of the point onto the segment, clamped so that the
                    // nearest point stays on the segment. For a segment from (0, 0) to (100, 0),
                    // point (50, 10) gives t = 0.5 and distance 10, which is a hit. Point (120, 0)
                    // gives t = 1 and distance 20, which is a miss.
                    val t = ((((point.x - a.x) * dx) + ((point.y - a.y) * dy)) / lengthSq).coerceIn(0f, 1f)
                    (point - Offset(dx * t + a.x, dy * t + a.y)).getDistance()
                }
                dist < 16f
            }
        }
}

/**
 * Returns the element drawn topmost under the point. Connectors and unrecognised elements never
 * match here.
 */
@JvmStatic
fun findItemAt(itemList: SnapshotStateList<CanvasElement>, point: Offset): CanvasElement? {
    // Text is hit from 8 units left of x to 240 units right of it, and from the ascent above the
    // baseline to 12 units below it. This is slightly wider than the 220 units that boundsOf uses.
    return itemList.lastOrNull { item ->
        when (item) {
            is TextElement -> point.x >= (item.x - 8f) && point.x <= (item.x + 240f) &&
                    point.y >= (item.y - item.ascent) && point.y <= (item.y + 12f)
            is PolylineElement -> item.points.any { (it - point).getDistance() < 26f }
            is ConnectorElement, is UnknownElement -> false
            else -> {
                // Freehand strokes are hit within 26 units of any stored point, not of the
                // segments between points. Every other element uses its bounds grown by 14 units
                // on each side.
                val bounds = boundsOf(item)
                point.x >= (bounds.left - 14f) && point.x <= (bounds.right + 14f) &&
                        point.y >= (bounds.top - 14f) && point.y <= (bounds.bottom + 14f)
            }
        }
    }
}

// Center of the bounds along the distribution axis.
@JvmStatic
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

/**
 * Copies the selected elements, in board order rather than selection order, as the JSON array that
 * loadBoardFromJson reads back.
 */
@JvmStatic
fun copySelected(selectedIds: SnapshotStateList<String>, items: SnapshotStateList<CanvasElement>, clipboardText: MutableState<String?>, statusText: MutableState<String?>) {
    // With nothing selected, the clipboard and the status text are left unchanged.
    if(selectedIds.isNotEmpty()) {
        val filteredItemsList = ArrayList<CanvasElement>()
        val iterator: Iterator<CanvasElement> = items.iterator()
        while(iterator.hasNext()) {
            val item = iterator.next()
            // contains scans the selection for every element, so this loop takes time proportional
            // to board size times selection size.
            if(selectedIds.contains(item.id)) {
                filteredItemsList.add(item)
            }
        }
        // wrapElements writes the same stored format that parseElements reads, so pasting
        // reproduces every field.
        clipboardText.value = wrapElements(filteredItemsList).toString()
        // The count shows the selection size, which includes any selected ids that matched no
        // element.
        statusText.value = "Copied ${selectedIds.size}"
    }
}
/**
 * With snapping on, values round to the nearest multiple of 13. For example, 20 gives 26, 19.5
 * rounds up to 26, 6.5 gives 13, and −6.5 gives 0, because Math.round rounds halves toward
 * positive infinity.
 */
@JvmStatic
fun snapToGrid(call: Float, snapEnabled: MutableState<Boolean>): Float {
    return if(snapEnabled.value) Math.round(call / 13f) * 13f else call
}

/**
 * Returns a copy of the element with one style key set, or removed when the value is null. The
 * input element is not changed.
 */
@JvmStatic
fun copyWithStyle(item: CanvasElement, varName: String, varValue: JsonElement?): CanvasElement {
    // Every element type is handled in its own branch. An unrecognised element is rebuilt from its
    // id and the new style.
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
@JvmStatic
fun replaceStyleEntry(value: JsonElement?, key: String, style: JsonObject): JsonObject {
    // The rebuilt object moves the key to the end. For example, setting a to 3 in {a: 1, b: 2}
    // gives {b: 2, a: 3}.
    return buildJsonObject {
        for ((entryKey, entryValue) in style) {
            if (entryKey != key) {
                put(entryKey, entryValue)
            }
        }
        if (value != null) {
            put(key, value)
        }
    }
}

/**
 * Loads the user's boards into the given state. On failure the previous list stays, and loading
 * holds an error message instead of null.
 */
@JvmStatic
suspend fun loadBoards(boards: MutableState<List<Board?>?>, loading: MutableState<String?>) {
    // runCatching covers both writes, so any exception from fetchBoards leaves both states
    // untouched until the message is set.
    runCatching {
        boards.value = PdfLoader.fetchBoards()
        loading.value = null
    }.onFailure { loading.value = "Couldn't load your boards." }
}

/**
 * Steps the view to the frame at the given index in top-to-bottom order and fits that frame into
 * the viewport.
 */
@JvmStatic
fun zoomToFit(index: Int, isActive: MutableState<Boolean>, currentIndex: MutableState<Int>, viewportSize: MutableState<IntSize>, scale: MutableState<Float>, panOffset: MutableState<Offset>, elements: SnapshotStateList<CanvasElement>) {
    // With no frames, isActive is switched off and the view stays as it is.
    val items = sortedStickies(elements)
    if(items.isEmpty()) {
        isActive.value = false
    } else {
        // The index is clamped, so stepping past either end stays on the first or last frame.
        currentIndex.value = index.coerceIn(0, items.size - 1)
        val targetBounds = boundsOf(items[currentIndex.value] as CanvasElement)
        // The packed size keeps the width in its high 32 bits. The camera changes only once both
        // the width and the height are known, but the index is updated either way.
        if((getOffsetPacked(viewportSize) shr 32).toInt() != 0 && viewportSize.value.height != 0) {
            // Fit the item into the viewport with a small margin.
            val width = targetBounds.width.coerceAtLeast(1f)
            val height = targetBounds.height.coerceAtLeast(1f)
            // The 0.88 factor leaves a margin. For example, a 1000 × 800 viewport and a 200 × 100
            // frame give min(5, 8) × 0.88 = 4.4, which lies inside the 0.2 to 5 range.
            val newScale = (min(viewportSize.value.width / width,
                    viewportSize.value.height / height) * 0.88f).coerceIn(0.2f, 5f)
            scale.value = newScale
            // The pan puts the frame's centre at the centre of the viewport under the new scale.
            setPoint(panOffset,
                Offset(viewportSize.value.width / 2f - (targetBounds.left + targetBounds.right) / 2f * newScale,
                    viewportSize.value.height / 2f - (targetBounds.top + targetBounds.bottom) / 2f * newScale))
        }
    }
}

/**
 * Returns where the ray from the centre toward the target leaves the box.
 */
@JvmStatic
fun getEdgePoint(bounds: Rect, center: Offset, target: Offset): Offset {
    val dx = target.x - center.x
    val dy = target.y - center.y
    // When the target equals the centre there is no direction, so the centre itself is returned.
    if(dx == 0f && dy == 0f) {
        return center
    } else {
        // Half-sizes of 0 are replaced by 1, which avoids dividing by zero for flat boxes.
        val halfWidth = bounds.width.div(2f).let { if(it == 0f) 1f else it }
        val halfHeight = bounds.height.div(2f).let { if(it == 0f) 1f else it }
        // Scales the direction so that it just reaches the edge of the box.
        val scale = 1f / max(abs(dx) / halfWidth, abs(dy) / halfHeight)
        // For a 100 × 50 box centred at (0, 0) and the target (200, 50), the ratios are 4 and 2,
        // so the scale is 0.25 and the result is (50, 12.5), on the right edge.
        return Offset(dx * scale + center.x, dy * scale + center.y)
    }
}

/**
 * Extends the selection by group: every element that shares a group id with a selected element is
 * added.
 */
@JvmStatic
fun selectByName(selectedIds: SnapshotStateList<String>, elements: SnapshotStateList<CanvasElement>) {
    // The set holds group ids, not names. Selected ids that match no element, or elements without
    // a group, add nothing.
    val names = selectedIds.mapNotNull {
        findShape(elements, it)?.let { item -> groupIdOf(item) }
    }.toHashSet()
    // Elements already selected are not added twice, so the selection holds no duplicates.
    if(names.isNotEmpty()) {
        elements.forEach { item ->
            if(groupIdOf(item) in names && !selectedIds.contains(item.id)) {
                selectedIds.add(item.id)
            }
        }
    }
}


/**
 * Returns the midpoint of a route that has at least one point. For a route of four or more points
 * it uses the middle segment, between the second and third points. Otherwise it uses the first and
 * last points.
 */
@JvmStatic
fun getMidpoint(points: List<Offset>): Offset {
    // getConnectorPoints always returns 2 or 4 points, so orthogonal routes are labelled on their
    // middle leg and straight ones halfway along.
    return if(points.size >= 4) {
        Offset((points[1].x + points[2].x) / 2f,
            (points[1].y + points[2].y) / 2f)
    } else {
        Offset((points[0].x + points.last().x) / 2f,
            (points[0].y + points.last().y) / 2f)
    }
}

/**
 * This is the same set as shapeKinds.
 */
val cachedNames: Set<String?> = shapeKinds

/**
 * Returns the style object that each element type carries, including that of unrecognised
 * elements.
 */
@JvmStatic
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

/**
 * Builds a connector's drawn route between the borders of its two end shapes, or returns null if
 * either end is missing.
 */
@JvmStatic
fun getConnectorPoints(connector: ConnectorElement, shapeById: LinkedHashMap<String, CanvasElement>): List<Offset>? {
    val source = shapeById[connector.source]
    val target = shapeById[connector.target]
    // Each end starts where the line between the two centres crosses that shape's bounds, so the
    // line never runs through either shape.
    return if(source != null && target != null) {
        val sourceBounds = boundsOf(source)
        val targetBounds = boundsOf(target)
        val sourceCenter = sourceBounds.center
        val targetCenter = targetBounds.center
        val head = getEdgePoint(sourceBounds, sourceCenter, targetCenter)
        val tail = getEdgePoint(targetBounds, targetCenter, sourceCenter)
        // An orthogonal route bends at the midpoint x. For example, a head at (10, 0) and a tail
        // at (100, 50) give (10, 0), (55, 0), (55, 50), (100, 50). Any other routing value draws a
        // single straight segment.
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



// This file is one section of the annotation painter object. It works out the bounds of canvas
// elements, looks up group and lock state, and converts between stored element lists and element objects.
// Used here, declared elsewhere in the object:
// val stickyColors: List<String>
// fun getStyles(element: CanvasElement): JsonObject
// fun getStringOrDefault(obj: JsonObject, key: String, default: String): String
// fun randomShortId(): String
    @JvmStatic
    fun boundsOf(e: CanvasElement): Rect {
        // Text uses a fixed width of 220 and runs from its size above the baseline to 8 units
        // below it. Boxes, frames and tables are normalised for negative sizes, so x = 100 with w
        // = −40 spans 60 to 100. Sticky notes and images are not normalised.
        return when (e) {
            is StickyNoteElement -> Rect(e.x, e.y, e.x + e.w, e.y + e.h)
            is TextElement -> Rect(e.x, e.y - e.size, e.x + 220f, e.y + 8f)
            is ShapeElement ->
                Rect(
                    minOf(e.x, e.x + e.w),
                    minOf(e.y, e.y + e.h),
                    maxOf(e.x, e.x + e.w),
                    maxOf(e.y, e.y + e.h),
                )
            is ImageElement -> Rect(e.x, e.y, e.x + e.w, e.y + e.h)
            is FrameElement ->
                Rect(
                    minOf(e.x, e.x + e.w),
                    minOf(e.y, e.y + e.h),
                    maxOf(e.x, e.x + e.w),
                    maxOf(e.y, e.y + e.h),
                )
            is CommentElement -> Rect(e.x, e.y, e.x + 34f, e.y + 30f)
            is TableElement ->
                Rect(
                    minOf(e.x, e.x + e.w),
                    minOf(e.y, e.y + e.h),
                    maxOf(e.x, e.x + e.w),
                    maxOf(e.y, e.y + e.h),
                )
            is StampElement -> {
                // A stamp is a square of its size centred on its position.
                val half = e.size / 2f
                Rect(e.x - half, e.y - half, e.x + half, e.y + half)
            }

            is PolylineElement -> {
                // Each extreme starts at the opposite limit, so the first point replaces it.
                var minX = Float.MAX_VALUE
                var minY = Float.MAX_VALUE
                var maxX = -Float.MAX_VALUE
                var maxY = -Float.MAX_VALUE
                for (p in e.points) {
                    val px = p.x
                    val py = p.y
                    minX = min(minX, px)
                    minY = min(minY, py)
                    maxX = maxOf(maxX, px)
                    maxY = maxOf(maxY, py)
                }
                // A stroke with no points gets an empty box at the origin rather than the
                // unchanged limits. Connectors and other types also fall through to that empty
                // box.
                if (e.points.isEmpty()) Rect(0f, 0f, 0f, 0f) else Rect(minX, minY, maxX, maxY)
            }
            else -> Rect(0f, 0f, 0f, 0f)
        }
    }

    /**
     * Parses a CSS-style color, falling back to black when Android cannot parse the string.
     */
    @JvmStatic
    fun parseColorOrDefault(css: String): Color =
        runCatching { Color(AndroidColor.parseColor(css)) }.getOrDefault(Color.Black)

    /**
     * Only a JSON boolean true locks an element. A missing key or a value that is not a boolean
     * counts as unlocked.
     */
    @JvmStatic
    fun isLocked(e: CanvasElement): Boolean = getStyles(e)["locked"]?.jsonPrimitive?.booleanOrNull == true

    /**
     * A JSON null yields no group. Other primitives come back as their text, so a numeric group id
     * reads as its digits.
     */
    @JvmStatic
    fun groupIdOf(e: CanvasElement): String? = getStyles(e)["groupId"]?.jsonPrimitive?.contentOrNull

    /**
     * Returns the default when the key is missing or its value is not a number.
     */
    @JvmStatic
    fun JsonObject.floatOr(key: String, default: Float): Float =
        get(key)?.jsonPrimitive?.floatOrNull ?: default

    /**
     * Reads the stored element array. Every item must be a JSON object, or the whole call throws.
     */
    @JvmStatic
    fun parseElements(arr: JsonArray): ArrayList<CanvasElement> =
        arr.mapNotNullTo(ArrayList<CanvasElement>()) { item ->
            val obj = item.jsonObject
            // An element without an id gets a fresh random one, so it can still be selected and
            // synced.
            val id = obj["id"]?.jsonPrimitive?.content ?: randomShortId()
            // Each known type reads its own fields with defaults and keeps every other key in
            // rest, which is written back on save, so keys this code does not model survive a
            // round trip.
            when (obj["type"]?.jsonPrimitive?.content) {
                "stroke" ->
                    PolylineElement(
                        id = id,
                        points =
                            obj["points"]
                                ?.jsonArray
                                ?.map {
                                    // Each point must be an array with at least two numeric
                                    // entries. A shorter or non-numeric point throws and fails the
                                    // whole parse.
                                    val pt = it.jsonArray
                                    Offset(pt[0].jsonPrimitive.content.toFloat(), pt[1].jsonPrimitive.content.toFloat())
                                }
                                ?: emptyList(),
                        color = getStringOrDefault(obj, "color", "#111827"),
                        width = obj.floatOr("width", 3f),
                        rest = obj.withoutKeys(setOf("id", "type", "color", "width", "points")),
                    )
                "text" ->
                    TextElement(
                        id = id,
                        x = obj.floatOr("x", 0f),
                        y = obj.floatOr("y", 0f),
                        text = getStringOrDefault(obj, "text", ""),
                        size = obj.floatOr("size", 20f),
                        color = getStringOrDefault(obj, "color", "#111827"),
                        bold = obj["bold"]?.jsonPrimitive?.booleanOrNull ?: false,
                        italic = obj["italic"]?.jsonPrimitive?.booleanOrNull ?: false,
                        align = getStringOrDefault(obj, "align", "left"),
                        rest = obj.withoutKeys(setOf("id", "type", "x", "y", "size", "color", "text", "bold", "italic", "align")),
                    )
                "sticky" ->
                    StickyNoteElement(
                        id = id,
                        x = obj.floatOr("x", 0f),
                        y = obj.floatOr("y", 0f),
                        w = obj.floatOr("w", 160f),
                        h = obj.floatOr("h", 140f),
                        text = getStringOrDefault(obj, "text", ""),
                        color = getStringOrDefault(obj, "color", stickyColors[0]),
                        rest = obj.withoutKeys(setOf("id", "type", "x", "y", "w", "h", "color", "text")),
                    )
                "shape" ->
                    ShapeElement(
                        id = id,
                        x = obj.floatOr("x", 0f),
                        y = obj.floatOr("y", 0f),
                        w = obj.floatOr("w", 0f),
                        h = obj.floatOr("h", 0f),
                        kind = getStringOrDefault(obj, "kind", "rect"),
                        color = getStringOrDefault(obj, "color", "#111827"),
                        fill = obj["fill"]?.jsonPrimitive?.contentOrNull,
                        text = getStringOrDefault(obj, "text", ""),
                        bold = obj["bold"]?.jsonPrimitive?.booleanOrNull ?: false,
                        italic = obj["italic"]?.jsonPrimitive?.booleanOrNull ?: false,
                        align = getStringOrDefault(obj, "align", "left"),
                        rot = obj.floatOr("rot", 0f),
                        opacity = obj.floatOr("opacity", 1f),
                        dash = obj["dash"]?.jsonPrimitive?.booleanOrNull ?: false,
                        sw = obj.floatOr("sw", 2.5f),
                        rest =
                            obj.withoutKeys(
                                setOf(
                                    "id", "type", "kind", "x", "y", "w", "h", "color", "fill", "text",
                                    "bold", "italic", "align", "rot", "opacity", "dash", "sw",
                                ),
                            ),
                    )
                "frame" ->
                    FrameElement(
                        id = id,
                        x = obj.floatOr("x", 0f),
                        y = obj.floatOr("y", 0f),
                        w = obj.floatOr("w", 0f),
                        h = obj.floatOr("h", 0f),
                        name = getStringOrDefault(obj, "name", "Frame"),
                        rest = obj.withoutKeys(setOf("id", "type", "x", "y", "w", "h", "name")),
                    )
                "connector" ->
                    ConnectorElement(
                        id = id,
                        from = getStringOrDefault(obj, "from", ""),
                        to = getStringOrDefault(obj, "to", ""),
                        color = getStringOrDefault(obj, "color", "#111827"),
                        route = getStringOrDefault(obj, "route", "straight"),
                        label = getStringOrDefault(obj, "label", ""),
                        rest = obj.withoutKeys(setOf("id", "type", "from", "to", "color", "route", "label")),
                    )
                "image" ->
                    ImageElement(
                        id = id,
                        x = obj.floatOr("x", 0f),
                        y = obj.floatOr("y", 0f),
                        w = obj.floatOr("w", 1f),
                        h = obj.floatOr("h", 1f),
                        src = getStringOrDefault(obj, "src", ""),
                        rest = obj.withoutKeys(setOf("id", "type", "x", "y", "w", "h", "src")),
                    )
                "comment" ->
                    CommentElement(
                        id = id,
                        x = obj.floatOr("x", 0f),
                        y = obj.floatOr("y", 0f),
                        text = getStringOrDefault(obj, "text", ""),
                        author = getStringOrDefault(obj, "author", ""),
                        resolved = obj["resolved"]?.jsonPrimitive?.booleanOrNull ?: false,
                        replyCount = obj["replies"]?.jsonArray?.size ?: 0,
                        rest = obj.withoutKeys(setOf("id", "type", "x", "y", "text", "author", "resolved")),
                    )
                "table" -> {
                    // Rows and columns default to 3 and are held between 1 and 200, so a bad count
                    // cannot create an empty table or an oversized one.
                    val rowCount = (obj["rows"]?.jsonPrimitive?.intOrNull ?: 3).coerceIn(1, 200)
                    val colCount = (obj["cols"]?.jsonPrimitive?.intOrNull ?: 3).coerceIn(1, 200)
                    // Cells are padded or cut to exactly rows × cols. Missing rows or cells, and
                    // cells that are not primitives, become empty strings.
                    TableElement(
                        id = id,
                        x = obj.floatOr("x", 0f),
                        y = obj.floatOr("y", 0f),
                        w = obj.floatOr("w", 240f),
                        h = obj.floatOr("h", 120f),
                        rows = rowCount,
                        cols = colCount,
                        cells =
                            (0 until rowCount).map { r ->
                                val row = obj["cells"]?.jsonArray?.getOrNull(r) as? JsonArray
                                (0 until colCount).map { c -> (row?.getOrNull(c) as? JsonPrimitive)?.contentOrNull ?: "" }
                            },
                        rest = obj.withoutKeys(setOf("id", "type", "x", "y", "w", "h", "rows", "cols", "cells")),
                    )
                }
                "stamp" ->
                    StampElement(
                        id = id,
                        x = obj.floatOr("x", 0f),
                        y = obj.floatOr("y", 0f),
                        emoji = getStringOrDefault(obj, "emoji", "⭐"),
                        author = getStringOrDefault(obj, "author", ""),
                        size = obj.floatOr("size", 30f),
                        rest = obj.withoutKeys(setOf("id", "type", "x", "y", "emoji", "author", "size")),
                    )
                // Entries without a type are dropped.
                null -> null
                else -> UnknownElement(id = id, raw = obj)
            }
        }

    /**
     * Output order matches the input. Unknown elements are written back as their stored object
     * unchanged, and every other element is written by the ItemRenderer mode-7 encoder.
     */
    @JvmStatic
    fun wrapElements(elements: List<CanvasElement>): JsonArray =
        JsonArray(
            elements.map { e ->
                when (e) {
                    is UnknownElement -> e.raw
                    else -> buildJsonObject { ItemRenderer(7, e).g(this) }
                }
            },
        )

    /**
     * Builds a new object without the given keys and leaves the receiver unchanged.
     */
    @JvmStatic
    fun JsonObject.withoutKeys(keys: Set<String>): JsonObject =
        JsonObject(filterKeys { it !in keys })

    /**
     * Each entry is put in turn, so an entry replaces any value already in the builder under the
     * same key.
     */
    @JvmStatic
    fun JsonObjectBuilder.writeAll(rest: JsonObject) {
        for ((key, value) in rest) {
            put(key, value)
        }
    }




    /**
     * Paints the whole board in canvas units. The shapes come first in list order, and then the
     * vote badges, selection outlines, resize handles, marquee, the stroke being drawn, the
     * connector being dragged, remote cursors, pings and the laser point.
     */
    @JvmStatic
    fun drawBoard(
        revisionState: wq0,
        panState: wq0,
        zoomState: wq0,
        shapes: List<Shape>,
        selectedIds: List<String>,
        presence: ActionSet,
        textMeasurer: dj1,
        images: Map<String, i6>,
        darkThemeState: wq0,
        accentColor: Long,
        selectionState: wq0,
        strokePointsState: MutableState<List<ts0>>,
        strokeColorState: MutableState<String>,
        connectorEndState: wq0,
        connectorSourceState: wq0,
        laserState: wq0,
        scope: bw
    ) {
        // Read so that the drawing is redone whenever the board changes.
        readRevision(revisionState)
        // The pan is read before the try block, and the outer finally repeats the same call with
        // the negated values even if drawing throws.
        val panX = ts0.f(readPan(panState))
        val panY = ts0.g(readPan(panState))
        (scope.C().a as b2).v(panX, panY)
        // The inner try and finally pair the closing calls with the opening ones around the zoom,
        // so a failure while drawing does not leave the zoom applied.
        try {
            val zoom = readZoom(zoomState)
            val context = scope.C()
            val previousSize = context.n()
            context.j().m()
            try {
                (context.a as b2).t(zoom, zoom, 0L)
                // The map of shapes by id, sized from the shape count, lets each connector find
                // its ends without scanning the list.
                val capacity = yn0.T(rj.c0(shapes, 10))
                val shapesById = LinkedHashMap<String, Shape>(if (capacity < 16) 16 else capacity)
                for (shape in shapes) {
                    shapesById[shape.id] = shape
                }

                for (shape in shapes) {
                    when (shape) {
                        is Freehand -> {
                            // A stroke needs at least two points to form a line. A single tap
                            // draws nothing.
                            if (shape.points.size > 1) {
                                val path = rt0.d()
                                path.d(ts0.f(shape.points[0].m()), ts0.g(shape.points[0].m()))
                                for (point in qj.i0(shape.points)) {
                                    val packed = point.m()
                                    path.c(ts0.f(packed), ts0.g(packed))
                                }
                                bw.h0(scope, path, parseColor(shape.color), we1(shape.strokeWidth, 0.0f, 1, 1, null, 18), 52)
                            }
                        }

                        is StickyNote -> {
                            bw.T(
                                scope, parseColor(shape.color), us0.a(shape.x, shape.y),
                                a3.a(shape.width, shape.height), ao0.d(14.0f, 14.0f), null, 240
                            )
                            bw.T(
                                scope, xj.b(0.06f, w81.s()), us0.a(shape.x, shape.y),
                                a3.a(shape.width, shape.height), ao0.d(14.0f, 14.0f),
                                we1(2.0f, 0.0f, 0, 0, null, 30), 224
                            )
                            // Lines of the note's text are placed 38 units apart, starting 14
                            // units from the left edge and 12 units below the top edge.
                            qj.w0(6, oe1.M(shape.text, arrayOf("\n"))).forEachIndexed { index, line ->
                                us0.e(
                                    scope, textMeasurer, oe1.O(line, 22),
                                    us0.a(shape.x + 14.0f, index * 38.0f + (shape.y + 12.0f)),
                                    mj1(yn0.c(4281811281L), kp0.v(13), null, null, 0L, 0, 0L, 16777212)
                                )
                            }
                        }

                        is TextShape -> {
                            // Text is drawn at 0.75 of its stored size.
                            val fontSize = kp0.E(shape.fontSize * 0.75f, 4294967296L)
                            val color = parseColor(shape.color)
                            val weight = if (shape.bold) n20.i else yn0.L()
                            val style = mj1(color, fontSize, weight, l20.a(if (shape.italic) 1 else 0), 0L, 0, 0L, 16777200)
                            // Left-aligned text starts at x. Right-aligned text ends at x, and
                            // centred text is centred on x. For example, text 80 wide centred at x
                            // = 200 starts at 160.
                            val left = if (shape.align != "center" && shape.align != "right") {
                                shape.x
                            } else {
                                var textWidth = k90.c(dj1.a(textMeasurer, shape.text, style, 0L, 1020).c).toFloat()
                                if (shape.align == "center") {
                                    textWidth /= 2.0f
                                }
                                shape.x - textWidth
                            }
                            // The text is placed by its top, which is its fontSize above the
                            // baseline.
                            us0.e(scope, textMeasurer, shape.text, us0.a(left, shape.baseline - shape.fontSize), style)
                        }

                        is RectShape -> {
                            // The opacity is applied to both the stroke colour and the fill
                            // colour.
                            val opacity = kp0.h(shape.opacity, 0.0f, 1.0f)
                            val strokeColor = xj.b(opacity, parseColor(shape.color))
                            // The dash lengths follow the stroke width: with a width of 2.5,
                            // dashes are 10 long and gaps 7.5 long.
                            val dash = if (shape.dashed) {
                                f7(DashPathEffect(floatArrayOf(shape.strokeWidth * 4.0f, shape.strokeWidth * 3.0f), 0.0f))
                            } else {
                                null
                            }
                            val stroke = we1(shape.strokeWidth, 0.0f, 1, 0, dash, 10)
                            // A null fill or "none" leaves the shape unfilled.
                            val fillName = shape.fill
                            var fill: xj? = null
                            if (fillName != null && fillName != "none" && !oe1.G(fillName)) {
                                fill = xj(xj.b(opacity, parseColor(fillName)))
                            }
                            // A negative width or height is normalised, so a shape dragged up or
                            // to the left is still drawn at its real position.
                            val left = min(shape.x, shape.x + shape.width)
                            val top = min(shape.y, shape.y + shape.height)
                            val width = abs(shape.width)
                            val height = abs(shape.height)
                            val painter = ShapeRenderer(shape, fill, strokeColor, left, top, width, height, stroke, dash, textMeasurer)
                            // An unrotated shape is painted directly. A rotated one is painted
                            // inside a save and restore pair around the box centre.
                            if (shape.rotation == 0.0f) {
                                painter.draw(scope)
                            } else {
                                val rotation = shape.rotation
                                // The pivot is the centre of the normalised box, so the shape
                                // turns around its middle.
                                val pivot = us0.a(width / 2.0f + left, height / 2.0f + top)
                                val rotateContext = scope.C()
                                val rotateSize = rotateContext.n()
                                rotateContext.j().m()
                                // The finally block pairs the closing calls with the opening ones
                                // even when painting throws, so the rotation does not carry over
                                // to the shapes drawn later.
                                try {
                                    (rotateContext.a as b2).s(rotation, pivot)
                                    painter.draw(scope)
                                } finally {
                                    rotateContext.j().j()
                                    rotateContext.w(rotateSize)
                                }
                            }
                        }

                        is Connector -> {
                            // Connectors whose ends cannot be found are not drawn at all.
                            val points = getConnectorPoints(shape, shapesById)
                            if (points != null) {
                                val color = parseColor(shape.color)
                                val line = rt0.d()
                                line.d(ts0.f(points[0].m()), ts0.g(points[0].m()))
                                for (point in qj.i0(points)) {
                                    val packed = point.m()
                                    line.c(ts0.f(packed), ts0.g(packed))
                                }
                                bw.h0(scope, line, color, we1(4.0f, 0.0f, 1, 1, null, 18), 52)

                                // Arrow head along the direction of the last segment.
                                val from = points[points.size - 2].m()
                                // The head is taken from the last segment, so an orthogonal route
                                // gets its arrow along the final leg.
                                val tip = qj.r0(points).m()
                                val angle = atan2(ts0.g(tip) - ts0.g(from), ts0.f(tip) - ts0.f(from))
                                val head = rt0.d()
                                head.d(ts0.f(tip), ts0.g(tip))
                                // The two back corners lie 18 units from the tip, at ±0.45 radians
                                // from the segment's direction. For a segment pointing right, they
                                // lie 16.2 units behind the tip and 7.8 units to either side of
                                // it.
                                val leftAngle = (angle - 0.45f).toDouble()
                                head.c(ts0.f(tip) - cos(leftAngle).toFloat() * 18.0f, ts0.g(tip) - sin(leftAngle).toFloat() * 18.0f)
                                val rightAngle = (angle + 0.45f).toDouble()
                                head.c(ts0.f(tip) - cos(rightAngle).toFloat() * 18.0f, ts0.g(tip) - sin(rightAngle).toFloat() * 18.0f)
                                head.a.close()
                                bw.h0(scope, head, color, null, 60)

                                // A label gets a background padded by 6 units left and right and 3
                                // units above and below, centred on the route midpoint, with the
                                // text centred inside it.
                                if (shape.label.length > 0) {
                                    val mid = getMidpoint(points)
                                    val fontSize = kp0.v(12)
                                    val textColor = if (isDark(darkThemeState)) yn0.c(4293257195L) else yn0.c(4281549141L)
                                    val style = mj1(textColor, fontSize, yn0.K(), null, 0L, 0, 0L, 16777208)
                                    val labelSize = dj1.a(textMeasurer, shape.label, style, 0L, 1020).c
                                    val background = if (isDark(darkThemeState)) yn0.c(4279644206L) else w81.t()
                                    bw.T(
                                        scope, background,
                                        us0.a(ts0.f(mid) - k90.c(labelSize) / 2.0f - 6.0f, ts0.g(mid) - k90.b(labelSize) / 2.0f - 3.0f),
                                        a3.a(k90.c(labelSize) + 12.0f, k90.b(labelSize) + 6.0f),
                                        ao0.d(6.0f, 6.0f), null, 240
                                    )
                                    bw.T(
                                        scope, xj.b(0.5f, color),
                                        us0.a(ts0.f(mid) - k90.c(labelSize) / 2.0f - 6.0f, ts0.g(mid) - k90.b(labelSize) / 2.0f - 3.0f),
                                        a3.a(k90.c(labelSize) + 12.0f, k90.b(labelSize) + 6.0f),
                                        ao0.d(6.0f, 6.0f), we1(1.0f, 0.0f, 0, 0, null, 30), 224
                                    )
                                    us0.e(
                                        scope, textMeasurer, shape.label,
                                        us0.a(ts0.f(mid) - k90.c(labelSize) / 2.0f, ts0.g(mid) - k90.b(labelSize) / 2.0f),
                                        style
                                    )
                                }
                            }
                        }

                        is ImageShape -> {
                            // A missing bitmap draws a light rounded placeholder of the same size
                            // instead.
                            val bitmap = images[shape.imageKey]
                            // Sizes are truncated to whole numbers and held at least at 1, so a
                            // width of 0.6 becomes 1.
                            var width = abs(shape.width).toInt()
                            if (width < 1) {
                                width = 1
                            }
                            var height = 1
                            val rawHeight = abs(shape.height).toInt()
                            if (rawHeight >= 1) {
                                height = rawHeight
                            }
                            if (bitmap != null) {
                                bw.j0(
                                    scope, bitmap, 0L, w90.g(shape.x.toInt(), shape.y.toInt()),
                                    yn0.h(width, height), 0.0f, null, 998
                                )
                            } else {
                                bw.T(
                                    scope, yn0.c(4293060848L), us0.a(shape.x, shape.y),
                                    a3.a(width.toFloat(), height.toFloat()), ao0.d(6.0f, 6.0f), null, 240
                                )
                            }
                        }

                        is FrameElementShape -> {
                            // Frames are normalised like boxes. They get a dashed border of 14 on
                            // and 8 off.
                            val left = min(shape.x, shape.x + shape.width)
                            val top = min(shape.y, shape.y + shape.height)
                            val width = abs(shape.width)
                            val height = abs(shape.height)
                            bw.T(scope, yn0.b(342127752), us0.a(left, top), a3.a(width, height), ao0.d(8.0f, 8.0f), null, 240)
                            bw.T(
                                scope, yn0.c(4287931320L), us0.a(left, top), a3.a(width, height), ao0.d(8.0f, 8.0f),
                                we1(2.0f, 0.0f, 0, 0, f7(DashPathEffect(floatArrayOf(14.0f, 8.0f), 0.0f)), 14), 224
                            )
                            // The frame title sits 26 units above the frame's top edge and 6 units
                            // in from its left edge.
                            us0.e(
                                scope, textMeasurer, oe1.O(shape.title, 48), us0.a(left + 6.0f, top - 26.0f),
                                mj1(yn0.c(4284773515L), kp0.v(13), n20.h, null, 0L, 0, 0L, 16777208)
                            )
                        }

                        is TaskPin -> {
                            // Done pins use a different colour from open ones.
                            val color = if (shape.done) yn0.c(4287931320L) else yn0.c(4294286859L)
                            bw.T(scope, color, us0.a(shape.x, shape.y), a3.a(34.0f, 26.0f), ao0.d(6.0f, 6.0f), null, 240)
                            val tail = rt0.d()
                            tail.d(shape.x + 8.0f, shape.y + 26.0f)
                            tail.c(shape.x + 8.0f, shape.y + 33.0f)
                            tail.c(shape.x + 16.0f, shape.y + 26.0f)
                            tail.a.close()
                            bw.h0(scope, tail, color, null, 60)
                            // Open pins show their one-based position, so index 0 shows "1". Done
                            // pins show a fixed mark instead.
                            val label = if (shape.done) "\u2713" else (shape.index + 1).toString()
                            us0.e(
                                scope, textMeasurer, label, us0.a(shape.x + 12.0f, shape.y + 5.0f),
                                mj1(w81.t(), kp0.v(12), n20.i, null, 0L, 0, 0L, 16777208)
                            )
                        }

                        is TableShape -> {
                            val left = min(shape.x, shape.x + shape.width)
                            val top = min(shape.y, shape.y + shape.height)
                            val width = abs(shape.width)
                            val height = abs(shape.height)
                            // Row and column counts below 1 count as 1, so the cell sizes never
                            // divide by zero.
                            val columns = if (shape.columns < 1) 1 else shape.columns
                            val rows = if (shape.rows < 1) 1 else shape.rows
                            // For example, a 240 × 120 table with 3 × 3 cells gives cells of 80 ×
                            // 40.
                            val cellWidth = width / columns
                            val cellHeight = height / rows
                            val gridColor = if (isDark(darkThemeState)) yn0.c(4282012496L) else yn0.c(4284773515L)
                            val background = if (isDark(darkThemeState)) yn0.c(4279377951L) else w81.t()
                            bw.p(scope, background, us0.a(left, top), a3.a(width, height), null, 120)
                            // Grid lines start at index 1, so they fall only between cells. The
                            // outer border is drawn separately afterwards.
                            for (column in 1 until columns) {
                                val lineX = column * cellWidth + left
                                bw.N(scope, xj.b(0.55f, gridColor), us0.a(lineX, top), us0.a(lineX, top + height), 1.4f, null, 496)
                            }
                            for (row in 1 until rows) {
                                val lineY = row * cellHeight + top
                                bw.N(scope, xj.b(0.55f, gridColor), us0.a(left, lineY), us0.a(left + width, lineY), 1.4f, null, 496)
                            }
                            bw.p(scope, gridColor, us0.a(left, top), a3.a(width, height), we1(2.0f, 0.0f, 0, 0, null, 30), 104)
                            val fontSize = kp0.v(11)
                            val textColor = if (isDark(darkThemeState)) yn0.c(4293257195L) else yn0.c(4280232247L)
                            val style = mj1(textColor, fontSize, null, null, 0L, 0, 0L, 16777212)
                            // Cell texts are only drawn when the cells are large enough to hold them.
                            if (cellWidth > 8.0f && cellHeight > 8.0f) {
                                for (row in 0 until rows) {
                                    for (column in 0 until columns) {
                                        // Missing rows or cells read as empty and are not drawn.
                                        val rowCells = qj.n0(row, shape.cells)
                                        val text = (if (rowCells != null) qj.n0(column, rowCells) else null) ?: ""
                                        if (text.length > 0) {
                                            us0.f(
                                                scope,
                                                dj1.a(textMeasurer, text, style, ao0.c(max(1, (cellWidth - 8.0f).toInt()), 0, 13), 968),
                                                us0.a(column * cellWidth + left + 4.0f, row * cellHeight + top + 3.0f)
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        is CenteredLabel -> {
                            // Centred labels are drawn at 0.9 of their stored size.
                            val style = mj1(0L, kp0.E(shape.fontSize * 0.9f, 4294967296L), null, null, 0L, 0, 0L, 16777213)
                            val layout = dj1.a(textMeasurer, shape.text, style, 0L, 1020)
                            val size = layout.c
                            // The measured size centres the text on centerX and centerY.
                            us0.f(scope, layout, us0.a(shape.centerX - k90.c(size) / 2.0f, shape.centerY - k90.b(size) / 2.0f))
                        }

                        is NonVisualShape -> Unit
                    }
                }

                // Vote badges at the top right corner of each shape.
                for (shape in shapes) {
                    // Only shapes with at least one vote get a badge.
                    val votes = countVotes(shape)
                    if (votes > 0) {
                        // A connector's badge sits at its route midpoint. If a connector has a
                        // missing end, the continue skips it.
                        val anchor: ts0? = if (shape is Connector) {
                            val points = getConnectorPoints(shape, shapesById) ?: continue
                            ts0.a(getMidpoint(points))
                        } else {
                            val bounds = boundsOf(shape)
                            if (!bounds.a.isFinite()) null else ts0.a(us0.a(bounds.c, bounds.b))
                        }
                        if (anchor != null) {
                            val position = anchor.m()
                            val label = "\u25cf" + votes
                            val style = mj1(w81.t(), kp0.v(11), n20.i, null, 0L, 0, 0L, 16777208)
                            val labelSize = dj1.a(textMeasurer, label, style, 0L, 1020).c
                            // The badge is 12 units wider than its text and 18 units tall. It ends
                            // 8 units right of the anchor and is centred vertically on it.
                            val badgeWidth = k90.c(labelSize) + 12.0f
                            // For example, with text 20 wide at anchor x 100, the badge is 32 wide
                            // and spans 76 to 108.
                            val badgeX = ts0.f(position) - badgeWidth + 8.0f
                            val badgeY = ts0.g(position) - 9.0f
                            bw.T(scope, yn0.c(4286331629L), us0.a(badgeX, badgeY), a3.a(badgeWidth, 18.0f), ao0.d(9.0f, 9.0f), null, 240)
                            bw.T(
                                scope, w81.t(), us0.a(badgeX, badgeY), a3.a(badgeWidth, 18.0f), ao0.d(9.0f, 9.0f),
                                we1(1.5f, 0.0f, 0, 0, null, 30), 224
                            )
                            us0.e(
                                scope, textMeasurer, label,
                                us0.a((badgeWidth - k90.c(labelSize)) / 2.0f + badgeX, (18.0f - k90.b(labelSize)) / 2.0f + badgeY),
                                style
                            )
                        }
                    }
                }

                // Dashed outline around every selected shape.
                for (id in selectedIds) {
                    // Selected ids that match no shape are skipped.
                    val shape = findShape(shapes, id)
                    if (shape != null) {
                        val bounds = boundsOf(shape)
                        // Dividing by zoom keeps the outline's padding, stroke and dashes the same
                        // size on screen at every zoom. At zoom 2 the padding is 2 canvas units,
                        // which is 4 screen pixels.
                        val unit = 1.0f / readZoom(zoomState)
                        val padding = unit * 4.0f
                        // Locked shapes are outlined in a fixed colour instead of the accent.
                        val color = if (isLocked(shape)) yn0.c(4287931320L) else accentColor
                        bw.T(
                            scope, color, us0.a(bounds.a - padding, bounds.b - padding),
                            a3.a(bounds.c() + padding * 2.0f, bounds.b() + padding * 2.0f), ao0.d(padding, padding),
                            we1(unit * 1.6f, 0.0f, 0, 0, f7(DashPathEffect(floatArrayOf(unit * 6.0f, padding), 0.0f)), 14), 224
                        )
                    }
                }

                // Corner handles for a single resizable, unlocked selection.
                if (selectedIds.size == 1) {
                    val shape = findShape(shapes, selectedIds[0])
                    if (shape != null) {
                        // Handles appear only for a single selected shape of a resizable type that
                        // is not locked. Text, strokes, connectors and pins never get handles.
                        val resizable = shape is RectShape || shape is StickyNote || shape is ImageShape ||
                            shape is FrameElementShape || shape is TableShape
                        if (resizable && !isLocked(shape)) {
                            val bounds = boundsOf(shape)
                            val bottom = bounds.d
                            val right = bounds.c
                            val top = bounds.b
                            val left = bounds.a
                            // The handles keep a screen size of 9 pixels with a 1.6-pixel stroke,
                            // whatever the zoom.
                            val handleSize = 9.0f / readZoom(zoomState)
                            val handleStroke = 1.6f / readZoom(zoomState)
                            val corners = w90.C(
                                arrayOf(
                                    ts0.a(us0.a(left, top)),
                                    ts0.a(us0.a(right, top)),
                                    ts0.a(us0.a(left, bottom)),
                                    ts0.a(us0.a(right, bottom))
                                )
                            )
                            // Each handle is centred on a corner, with a filled square drawn first
                            // and an accent outline drawn over it.
                            for (corner in corners) {
                                val position = corner.m()
                                val half = handleSize / 2.0f
                                bw.p(
                                    scope, w81.t(), us0.a(ts0.f(position) - half, ts0.g(position) - half),
                                    a3.a(handleSize, handleSize), null, 120
                                )
                                bw.p(
                                    scope, accentColor, us0.a(ts0.f(position) - half, ts0.g(position) - half),
                                    a3.a(handleSize, handleSize), we1(handleStroke, 0.0f, 0, 0, null, 30), 104
                                )
                            }
                        }
                    }
                }

                // Selection marquee.
                val selection = readSelection(selectionState)
                if (selection != null) {
                    val start = selection.d.m()
                    val end = selection.e.m()
                    // The two drag points may lie in any order, so the rectangle uses the smaller
                    // coordinates as its corner and absolute differences as its size.
                    val minX = min(ts0.f(start), ts0.f(end))
                    val minY = min(ts0.g(start), ts0.g(end))
                    // The outline width and dashes are divided by zoom so they look the same on
                    // screen at every zoom.
                    val unit = 1.0f / readZoom(zoomState)
                    bw.p(
                        scope, xj.b(0.1f, accentColor), us0.a(minX, minY),
                        a3.a(abs(ts0.f(end) - ts0.f(start)), abs(ts0.g(end) - ts0.g(start))), null, 120
                    )
                    bw.p(
                        scope, accentColor, us0.a(minX, minY),
                        a3.a(abs(ts0.f(end) - ts0.f(start)), abs(ts0.g(end) - ts0.g(start))),
                        we1(unit * 1.4f, 0.0f, 0, 0, f7(DashPathEffect(floatArrayOf(5.0f * unit, unit * 4.0f), 0.0f)), 14), 104
                    )
                }

                // Stroke that is being drawn right now.
                if (strokePointsState.value.size > 1) {
                    // The stroke still being drawn follows the same two-point rule as saved
                    // strokes, with a fixed width of 5.
                    val path = rt0.d()
                    path.d(ts0.f(strokePointsState.value[0].m()), ts0.g(strokePointsState.value[0].m()))
                    for (point in qj.i0(strokePointsState.value)) {
                        val packed = point.m()
                        path.c(ts0.f(packed), ts0.g(packed))
                    }
                    bw.h0(scope, path, parseColor(strokeColorState.value), we1(5.0f, 0.0f, 1, 1, null, 18), 52)
                }

                // Connector that is being dragged out of a shape.
                val connectorEnd = readConnectorEnd(connectorEndState)
                if (connectorEnd != null) {
                    val end = connectorEnd.m()
                    val sourceId = readConnectorSource(connectorSourceState)
                    // The dragged connector is drawn only while its source shape still exists.
                    val source = if (sourceId != null) shapes.firstOrNull { it.id == sourceId } else null
                    if (source != null) {
                        val bounds = boundsOf(source)
                        // The line leaves the source's border toward the pointer rather than its
                        // centre.
                        val from = getEdgePoint(bounds, bounds.a(), end)
                        val color = parseColor(strokeColorState.value)
                        // The width is divided by zoom, but the dash lengths are not.
                        val width = 2.0f / readZoom(zoomState)
                        bw.N(scope, color, from, end, width, f7(DashPathEffect(floatArrayOf(6.0f, 4.0f), 0.0f)), 464)
                    }
                }

                // Cursors of the other participants.
                for (cursor in presence.cursors.values) {
                    // Cursor arrows, outlines and name tags are scaled by one over zoom, so they
                    // keep their screen size.
                    val unit = 1.0f / readZoom(zoomState)
                    val name = cursor.name
                    val x = cursor.x
                    val y = cursor.y
                    // The cursor hue is derived from a hash of the participant's name.
                    var hash = 0L
                    for (i in 0 until name.length) {
                        hash = hash * 31L + name[i].code
                    }
                    // The hue comes from a base-31 hash of the name. For example, "ab" hashes to
                    // 97 × 31 + 98 = 3105, which gives hue 225. Adding 360 before the second
                    // modulo keeps hues of negative, overflowed hashes within 0 to 359.
                    val color = w81.u(((hash % 360L + 360L) % 360L).toInt())
                    // The arrow outline is a fixed seven-point polygon with its tip at the cursor
                    // position.
                    val arrowPoints = w90.C(
                        arrayOf(
                            ep0.r(0.0f, 0.0f),
                            ep0.r(0.0f, 17.0f),
                            ep0.r(4.6f, 12.6f),
                            ep0.r(8.0f, 19.0f),
                            ep0.r(11.0f, 17.6f),
                            ep0.r(7.6f, 11.0f),
                            ep0.r(13.0f, 11.0f)
                        )
                    )
                    val arrow = rt0.d()
                    arrowPoints.forEachIndexed { index, point ->
                        val pointX = (point.d as Float) * unit + x
                        val pointY = (point.e as Float) * unit + y
                        if (index == 0) {
                            arrow.d(pointX, pointY)
                        } else {
                            arrow.c(pointX, pointY)
                        }
                    }
                    arrow.a.close()
                    bw.h0(scope, arrow, color, null, 60)
                    bw.h0(scope, arrow, w81.t(), we1(unit, 0.0f, 0, 0, null, 30), 52)
                    val label = oe1.O(cursor.name, 14)
                    // The tag width is estimated at 6.5 units per character plus 12 units, without
                    // measuring the text.
                    val labelWidth = label.length * 6.5f + 12.0f
                    val labelOffset = unit * 9.0f
                    bw.T(
                        scope, color, us0.a(unit * 13.0f + x, y + labelOffset), a3.a(labelWidth * unit, 15.0f * unit),
                        ao0.d(unit * 4.0f, unit * 4.0f), null, 240
                    )
                    us0.e(
                        scope, textMeasurer, label, us0.a(unit * 17.0f + x, y + labelOffset),
                        mj1(w81.t(), kp0.E(unit * 10.5f, 4294967296L), null, null, 0L, 0, 0L, 16777212)
                    )
                }

                // Pings fade out over 1.3 seconds; the laser pointer stays fully visible.
                val unit = 1.0f / readZoom(zoomState)
                // Pings and the laser point share one colour, drawn as a soft halo 26 units wide
                // and a core 9 units wide, both scaled to screen size.
                val pingColor = yn0.c(4293870660L)
                val now = SystemClock.uptimeMillis()
                for (ping in presence.pings.values) {
                    // Pings older than 1300 ms are skipped. They are not removed here, so they
                    // stay in the map.
                    val age = now - ping.time
                    if (age <= 1300L) {
                        // The fade falls linearly from 1 to 0 over the ping's life. At 650 ms the
                        // core is at half opacity and the halo at 0.11.
                        val fade = kp0.h(1.0f - age / 1300.0f, 0.0f, 1.0f)
                        bw.Z(scope, xj.b(0.22f * fade, pingColor), unit * 26.0f, us0.a(ping.x, ping.y), 120)
                        bw.Z(scope, xj.b(fade, pingColor), unit * 9.0f, us0.a(ping.x, ping.y), 120)
                    }
                }
                // The laser point is drawn at full strength every frame while it is set.
                val laser = readLaserPoint(laserState)
                if (laser != null) {
                    val position = laser.m()
                    bw.Z(scope, xj.b(0.22f, pingColor), unit * 26.0f, position, 120)
                    bw.Z(scope, pingColor, unit * 9.0f, position, 120)
                }
            } finally {
                // The first closing call here pairs with the opening call made just after the zoom
                // was read.
                context.j().j()
                context.w(previousSize)
            }
        } finally {
            (scope.C().a as b2).v(-panX, -panY)
        }
    }



/**
 * Values are returned as their text, so {"a": 5} read under "a" gives "5". A value that is not a
 * primitive makes the jsonPrimitive access throw.
 */
@JvmStatic
fun getStringOrDefault(json: JsonObject, key: String, default: String): String {
    // A JSON null counts as missing and yields the default.
    return json.get(key)?.jsonPrimitive?.let { if (it is JsonNull) null else it.content } ?: default
}

/**
 * Returns a copy of the table with one cell replaced. A row or column outside the table leaves
 * every cell as it is.
 */
@JvmStatic
fun replaceCell(table: TableElement, row: Int, col: Int, value: String): TableElement {
    // Rows other than the target are reused as they are. Only the target row is rebuilt.
    val rows = table.cells.mapIndexed { rowIndex, rowValues ->
        if (rowIndex == row) {
            rowValues.mapIndexed { colIndex, old -> if (colIndex == col) value else old }
        } else rowValues
    }
    return table.copy(cells = rows)
}

/**
 * Builds a path through the points in order and closes it.
 */
@JvmStatic
fun buildSeries(points: List<Offset>): PathBuilder {
    val path = createPath()
    // An empty list gives an empty path. A single point gives a move with no line.
    if (points.isEmpty()) return path
    path.moveTo(points[0].x, points[0].y)
    for (point in points.drop(1)) {
        val x = point.x
        val y = point.y
        path.lineTo(x, y)
    }
    // Closing adds a segment back to the first point, so the path forms a loop.
    path.internalPath.close()
    return path
}

/**
 * An id is the first 8 hex characters of a random UUID. Nothing here checks it against the ids
 * already in use.
 */
@JvmStatic
fun randomShortId(): String = UUID.randomUUID().toString().take(8)

// Replaces the element with the same id, selects the updated one and refreshes the dependent state.
@JvmStatic
fun updateItem(items: MutableList<CanvasItem>, base: CanvasElement, selected: MutableState<CanvasElement?>, stack: MutableList<List<CanvasItem>>, redoStack: MutableList<List<CanvasItem>>, items2: MutableState<List<CanvasItem>>, statusWriter: ActionSet, scope: CoroutineScope, mode: MutableState<Mode>, strokeColor: String, strokeWidth: MutableState<Float>, updated: CanvasElement) {
    // The element is replaced at the position of the base element's id. If that id is not in the
    // list, nothing is replaced.
    val idx = items.indexOfFirst { it.id == base.id }
    if (idx >= 0) items[idx] = updated
    // The selection is set to the updated element even when nothing in the list was replaced.
    selected.value = updated
    // refreshItems forwards its arguments by position to commit.
    refreshItems(stack, redoStack, items, items2, statusWriter, scope, mode, strokeColor, strokeWidth)
}

@JvmStatic
fun MutableState<Int>.readInt(): Int = value

@JvmStatic
fun MutableState<Int>.writeInt(value: Int) {
    this.value = value
}

@JvmStatic
fun MutableState<String>.readString(): String = value

@JvmStatic
@JvmName("readOffsetOrNull")
fun MutableState<Offset?>.readOffset(): Offset? = value

    // The names the other files call, each handed on to the function that does the work.
    @JvmField
    val namedColors = accentColors

    /**
     * An empty list, with no entries of its own.
     */
    @JvmField
    val defaultItems: List<*> = emptyList<Any?>()

    /**
     * Casts nine positional arguments into commitHistory's parameters in this order: undo stack,
     * redo stack, shapes, last snapshot, sync, scope, save status, board id and saved JSON. Fewer
     * than nine arguments fail on indexing. The generic casts are unchecked, so a state of the
     * wrong kind fails only when its value is used.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun commit(vararg a: Any?) = commitHistory(a[0] as SnapshotStateList<String>, a[1] as SnapshotStateList<String>, a[2] as SnapshotStateList<Shape>,
        a[3] as MutableState<String>, a[4] as ActionSet, a[5] as CoroutineScope, a[6] as MutableState<String>, a[7] as String, a[8] as MutableState<String?>)

    /**
     * All five forwarders call commit, so every one of them records history, syncs and saves, and
     * all of them need commitHistory's argument order.
     */
    @JvmStatic fun notifyChanged(vararg a: Any?) = commit(*a)
    @JvmStatic fun applyTextToSelection(vararg a: Any?) = commit(*a)
    @JvmStatic fun syncShapes(vararg a: Any?) = commit(*a)
    @JvmStatic fun refreshItems(vararg a: Any?) = commit(*a)
    @JvmStatic fun saveBoard(vararg a: Any?) = commit(*a)

    fun unpack(p: Long): Offset = ts0.a(p)
    fun pack(o: Offset): Long = o.a

    /**
     * Pan and zoom are both applied, so the result is a canvas position, not a scaled distance.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun scalePointDelta(pan: Any?, zoom: Any?, point: Long): Long = pack(screenToCanvas(pan as MutableState<Offset>, zoom as MutableState<Float>, unpack(point)))

    @JvmStatic fun toCanvasPoint(pan: Any?, zoom: Any?, point: Long): Long = scalePointDelta(pan, zoom, point)

    /**
     * The point arrives packed and is unpacked before the hit test. The match is searched from the
     * top of the drawing order.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun findItemAt(shapes: Any?, point: Long) = findItemAt(shapes as SnapshotStateList<Shape>, unpack(point)) as unnamed.CanvasElement?

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun findNearestConnector(shapes: Any?, point: Long) = findNearestConnector(shapes as SnapshotStateList<Shape>, unpack(point))

    /**
     * Accepts any list. Each element checked before the match must be a Shape.
     */
    @JvmStatic fun findById(shapes: Any?, id: String) = findShape(shapes as List<*>, id) as unnamed.CanvasElement?
    @JvmStatic fun moveItem(shape: Shape, dx: Float, dy: Float) = moveShape(shape, dx, dy)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun replaceItemById(shapes: Any?, id: String, shape: Shape) = replaceShape(shapes as SnapshotStateList<Shape>, id, shape)
    @JvmStatic fun shapeBounds(shape: Shape) = boundsOf(shape)
    /**
     * Only the target point arrives packed. The box and the centre are passed as they are.
     */
    @JvmStatic fun getEdgePoint(bounds: Rect, center: Offset, target: Long) = getEdgePoint(bounds, center, unpack(target))
    @JvmStatic fun countVotes(shape: Shape) = voteCount(shape)
    /**
     * The colour comes back as the raw Long held by the Compose Color, and unparsable strings give
     * black.
     */
    @JvmStatic fun parseColor(css: String): Long = parseColorOrDefault(css).value
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun cleanupItems(shapes: Any?) = removeDanglingConnectors(shapes as SnapshotStateList<Shape>)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun syncSelection(ids: Any?, shapes: Any?) = selectByName(ids as SnapshotStateList<String>, shapes as SnapshotStateList<Shape>)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun sortedStickies(shapes: Any?) = sortedFrameElements(shapes as SnapshotStateList<Shape>)
    @JvmStatic fun snapshotList(shapes: Any?) = sortedStickies(shapes)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun remainingMillis(status: Any?, endEpoch: Any?, remain: Any?, minutes: Any?) = timerRemainingMillis(status as MutableState<String>,
        endEpoch as MutableState<Long>, remain as MutableState<Long>, minutes as MutableState<Int>)
    /**
     * The untyped arguments are cast to the types MiniMap expects, so a mismatch fails here.
     */
    @JvmStatic fun overlay(modifier: Any?, shapes: List<*>, pan: Long, zoom: Float, size: Long, revision: Int, dark: Boolean, accent: Long, onTap: Any?, composer: Any?, changed: Int) =
        MiniMap(modifier as UiModifier, shapes, pan, zoom, size, revision, dark, accent, onTap as CoroutineScope2, composer as Composer, changed)
    @JvmStatic fun intValue2(state: MutableState<Int>) = state.readInt()
    @JvmStatic fun writeExtras(builder: JsonObjectBuilder, rest: JsonObject) = builder.writeAll(rest)
    @JvmStatic fun toEntryList(entries: JsonArray) = parseElements(entries)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun summarize(shapes: Any?) = wrapElements(shapes as List<Shape>)
    @JvmStatic fun newElementId() = randomShortId()

    @JvmStatic fun readBoolean(state: Any?) = (state as MutableState<*>).value as Boolean
    @JvmStatic fun readScale(state: Any?) = (state as MutableState<*>).value as Float
    @JvmStatic fun readValue(state: Any?) = (state as MutableState<*>).value
    @JvmStatic fun readOffset(state: Any?) = pack((state as MutableState<*>).value as Offset)
    /**
     * The width goes into the high 32 bits and the height into the low 32 bits, the same layout
     * that MiniMap unpacks for its viewport. For example, 800 × 600 packs to (800 shl 32) or 600.
     */
    @JvmStatic fun readSize(state: Any?) = ((state as MutableState<*>).value as IntSize).let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }
    @JvmStatic fun getOffsetPacked(state: Any?) = readSize(state)
    @JvmStatic fun packedSize(state: Any?) = readSize(state)
    @JvmStatic fun setPoint(state: MutableState<Offset>, point: Offset) { state.value = point }
    /**
     * The packed point is unpacked and stored through the typed overload.
     */
    @JvmStatic fun setPoint(state: Any?, point: Long) { @Suppress("UNCHECKED_CAST") setPoint(state as MutableState<Offset>, unpack(point)) }
    @JvmStatic fun readRevision(state: wq0) = state.value as Int
    @JvmStatic fun readPan(state: wq0) = (state.value as Offset).a
    @JvmStatic fun readZoom(state: wq0) = state.value as Float
    /**
     * A null state value yields no marquee, and otherwise its two corners are copied into a
     * Marquee.
     */
    @JvmStatic fun readSelection(state: wq0) = (state.value as aw0?)?.let { Marquee(it.d as ts0, it.e as ts0) }
    @JvmStatic fun readConnectorEnd(state: wq0) = state.value as ts0?
    @JvmStatic fun readConnectorSource(state: wq0) = state.value as String?
    @JvmStatic fun readLaserPoint(state: wq0) = state.value as ts0?
    @JvmStatic fun isDark(state: wq0) = state.value as Boolean

    /**
     * Holds the two corner points of a drag selection. drawBoard normalises them, so they may be
     * in any order.
     */
    class Marquee(@JvmField val d: ts0, @JvmField val e: ts0)

    /**
     * A null user is replaced by a user named "You", the same name toggleVote records for a null
     * user.
     */
    @JvmStatic
    fun renderGameBoard(boardId: String, color: Long, user: ImageResult?, onNavigate: Any?, onBack: Any?, composer: Any?, changed: Int) =
        GameBoardRenderer.renderGameBoard(boardId, color, user ?: BoardUser("You"), onNavigate as x20, onBack as v20, composer as sm, changed)
}
