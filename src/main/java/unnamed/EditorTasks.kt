package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray

// Editor commands that need Kotlin (JSON parsing, suspend network calls), called from the bars.
object EditorTasks {
    // Undo (fromUndo) or redo: the current snapshot goes to the other stack and the popped one is loaded and sent.
    @JvmStatic
    fun undoRedo(
        fromUndo: Boolean, undo: SnapshotStateList<Any?>, redo: SnapshotStateList<Any?>, shapes: SnapshotStateList<Any?>,
        itemsJson: MutableState<String>, sync: ActionSet, scope: CoroutineScope, saveStatus: MutableState<String>, boardId: String,
        boardTitle: MutableState<String?>,
    ) {
        val from = if (fromUndo) undo else redo
        if (from.isEmpty()) return
        val json = from.removeAt(from.size - 1) as String
        (if (fromUndo) redo else undo).add(itemsJson.value)
        val parsed = AnnotationPainter.parseElements(Json.parseToJsonElement(json).jsonArray)
        shapes.clear()
        shapes.addAll(parsed)
        itemsJson.value = json
        @Suppress("UNCHECKED_CAST")
        AnnotationPainter.pushChangesAndSave(sync, scope, saveStatus, boardId, shapes as SnapshotStateList<Shape>, boardTitle)
    }

    // Creates the public share link on the server and opens the link dialog with it.
    @JvmStatic
    fun shareLink(scope: CoroutineScope, boardId: String, busy: MutableState<Boolean>, link: MutableState<String?>, saveStatus: MutableState<String>) {
        if (busy.value) return
        busy.value = true
        scope.launch {
            try {
                link.value = withContext(Dispatchers.IO) { BoardClient.shareLink(boardId) }
            } catch (e: Exception) {
                saveStatus.value = "Share failed"
            }
            busy.value = false
        }
    }

    // Opens the version dialog in its loading state (null list) and fills it from the server.
    @JvmStatic
    fun loadVersions(scope: CoroutineScope, boardId: String, open: MutableState<Boolean>, versions: MutableState<List<VersionEntry>?>) {
        versions.value = null
        open.value = true
        scope.launch {
            versions.value = try {
                withContext(Dispatchers.IO) { BoardClient.versions(boardId) }
            } catch (e: Exception) {
                emptyList()
            }
        }
    }
}
