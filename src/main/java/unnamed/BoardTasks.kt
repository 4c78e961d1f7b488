/*
 * Runs network calls through io on Dispatchers.IO and turns their outcome into writes to Compose
 * state: the board list, user, new board id, update request, restored shapes and status texts.
 * Launch-style methods start work on the caller's scope and return at once, while loadBoards and
 * loadUser run their block directly on a continuation handed in by the caller. Every element edit
 * here changes the shared shapes list first, then closes its dialog, then calls commit, which
 * hands undo, redo, shapes, itemsJson and the save state to AnnotationPainter.commitHistory.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// Board-list, account-menu and dialog work that needs suspend calls or the Kotlin element model, called from the shell lambdas.
object BoardTasks {
    /**
     * Any throwable from the block, a CancellationException included, becomes a failed Result, so
     * callers react through onSuccess, onFailure or getOrNull instead of try/catch.
     */
    private suspend fun <T> io(block: () -> T): Result<T> = runCatching { withContext(Dispatchers.IO) { block() } }

    /**
     * Unchecked cast with no element check; a wrong element type only fails later, when an element
     * is read as T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> typed(list: SnapshotStateList<Any?>) = list as SnapshotStateList<T>

    /**
     * sync must be an ActionSet or the cast throws; the lists are only retyped, not copied.
     */
    private fun commit(undo: SnapshotStateList<Any?>, redo: SnapshotStateList<Any?>, shapes: SnapshotStateList<Any?>, itemsJson: MutableState<String>, sync: Any,
        scope: CoroutineScope, saveStatus: MutableState<String>, boardId: String, boardTitle: MutableState<String?>) =
        AnnotationPainter.commitHistory(typed<String>(undo), typed<String>(redo), typed<Shape>(shapes), itemsJson, sync as ActionSet, scope, saveStatus, boardId, boardTitle)

    @Suppress("UNCHECKED_CAST")
    private fun start(continuation: Any?, block: suspend () -> Unit): Any? = block.startCoroutineUninterceptedOrReturn(dp.continuation(continuation) as Continuation<Unit>)

    // LaunchedEffect bodies: called as block(scope, continuation).
    @JvmStatic
    fun loadBoards(boards: MutableState<List<Board?>?>, error: MutableState<String?>, continuation: Any?): Any? =
        start(continuation) { AnnotationPainter.loadBoards(boards, error) }

    /**
     * A failed lookup leaves user unchanged; success wraps the returned name in a BoardUser.
     */
    @JvmStatic
    fun loadUser(user: MutableState<Any?>, continuation: Any?): Any? =
        start(continuation) { io { BoardClient.currentUserName() }.onSuccess { user.value = BoardUser(it) } }

    @JvmStatic
    fun createBoard(scope: CoroutineScope, boardId: MutableState<String?>) {
        // boardId is written only after the server returns the new board; a failure leaves it
        // untouched and shows nothing.
        scope.launch { io { BoardClient.createBoard("Untitled board") }.onSuccess { boardId.value = it.id } }
    }

    @JvmStatic
    fun deleteBoard(scope: CoroutineScope, id: String, message: MutableState<String?>, boards: MutableState<List<Board?>?>, error: MutableState<String?>) {
        // The pending id is cleared before the request starts, so it is dropped even if the delete
        // then fails.
        message.value = null
        scope.launch {
            io { BoardClient.deleteBoard(id) }.onFailure { error.value = "Couldn't delete the board." }
            // The reload runs after both success and failure, and a failure sets its error text
            // before the reload begins.
            AnnotationPainter.loadBoards(boards, error)
        }
    }

    // Asks the server for the latest app version; a newer one than this app's opens the "Update available" dialog.
    @JvmStatic
    fun checkForUpdates(scope: CoroutineScope, context: Context, checking: MutableState<Any?>, request: MutableState<Any?>) {
        // checking is true only while the request runs; it goes back to null, not false.
        checking.value = true
        scope.launch {
            val latest = io { BoardClient.latestVersion() }.getOrNull()
            checking.value = null
            // A missing versionName counts as "0", so any fetched version with a non-zero part
            // reads as newer.
            val current = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "0"
            // A failed request or a version that is not newer leaves request unchanged, so no
            // dialog opens.
            if (latest != null && newer(latest, current)) request.value = DialogRequest(latest)
        }
    }

    private fun newer(latest: String, current: String): Boolean {
        // Compares part by part as numbers, padding the shorter list with zeros: "1.10" against
        // "1.9" gives 10 minus 9, so true; "2.0" against "2" is equal, so false. A part that is
        // not a number, such as "2-beta", counts as 0.
        val a = latest.split('.').map { it.trim().toIntOrNull() ?: 0 }
        val b = current.split('.').map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (d != 0) return d > 0
        }
        return false
    }

    @JvmStatic
    fun restoreVersion(
        scope: CoroutineScope, entry: VersionEntry, open: MutableState<Boolean>, boardId: String, shapes: SnapshotStateList<Any?>,
        undo: SnapshotStateList<Any?>, redo: SnapshotStateList<Any?>, itemsJson: MutableState<String>, sync: Any,
        saveStatus: MutableState<String>, boardTitle: MutableState<String?>,
    ) {
        scope.launch {
            // On success the whole shapes list is replaced by the parsed entries, the dialog
            // closes and the result is committed; on failure the dialog stays open and only
            // saveStatus changes.
            io { BoardClient.restoreVersion(boardId, entry.id) }.onSuccess { doc ->
                shapes.clear()
                shapes.addAll(AnnotationPainter.parseElements(doc.entries))
                open.value = false
                commit(undo, redo, shapes, itemsJson, sync, scope, saveStatus, boardId, boardTitle)
            }.onFailure { saveStatus.value = "Restore failed" }
        }
    }

    // Element dialogs: set a shape's inner text, set a table cell, delete the edited element; each closes its dialog and commits.
    @JvmStatic
    fun setShapeText(
        sync: Any, scope: CoroutineScope, shape: Any, draft: MutableState<String>, edit: MutableState<Any?>, itemsJson: MutableState<String>,
        saveStatus: MutableState<String>, boardTitle: MutableState<String?>, shapes: SnapshotStateList<Any?>, undo: SnapshotStateList<Any?>,
        redo: SnapshotStateList<Any?>, boardId: String,
    ) {
        // shape must be a ShapeElement or the cast throws; its copy carries the draft text and
        // replaces the element with the same id.
        AnnotationPainter.replaceShape(typed<Shape>(shapes), (shape as ShapeElement).id, shape.copy(text = draft.value))
        edit.value = null
        commit(undo, redo, shapes, itemsJson, sync, scope, saveStatus, boardId, boardTitle)
    }

    @JvmStatic
    fun setCell(
        id: String, row: Int, col: Int, text: String, sync: Any, scope: CoroutineScope, boardId: String, shapes: SnapshotStateList<Any?>,
        edit: MutableState<Any?>, undo: SnapshotStateList<Any?>, redo: SnapshotStateList<Any?>, itemsJson: MutableState<String>,
        saveStatus: MutableState<String>, boardTitle: MutableState<String?>,
    ) {
        // If no element has this id or it is not a TableElement, nothing is replaced, but the
        // dialog still closes and commit still runs.
        val table = typed<Shape>(shapes).firstOrNull { it.id == id } as? TableElement
        if (table != null) AnnotationPainter.replaceShape(typed<Shape>(shapes), id, AnnotationPainter.replaceCell(table, row, col, text))
        edit.value = null
        commit(undo, redo, shapes, itemsJson, sync, scope, saveStatus, boardId, boardTitle)
    }

    @JvmStatic
    fun deleteElement(
        sync: Any, scope: CoroutineScope, target: Any, edit: MutableState<Any?>, itemsJson: MutableState<String>, saveStatus: MutableState<String>,
        boardTitle: MutableState<String?>, shapes: SnapshotStateList<Any?>, undo: SnapshotStateList<Any?>, redo: SnapshotStateList<Any?>, boardId: String,
    ) {
        val id = (target as Shape).id
        // The element goes first, so connectors that pointed at it are already dangling when
        // removeDanglingConnectors runs.
        typed<Shape>(shapes).removeAll { it.id == id }
        AnnotationPainter.removeDanglingConnectors(typed<Shape>(shapes))
        edit.value = null
        commit(undo, redo, shapes, itemsJson, sync, scope, saveStatus, boardId, boardTitle)
    }

    @JvmStatic
    fun commentLines(comment: Any, replies: List<*>): List<String> {
        val c = comment as CommentElement
        // A blank comment body is left out, but every reply is kept; a reply missing author or
        // text shows an empty string there, e.g. only text "ok" gives ": ok".
        val first = if (c.text.isBlank()) emptyList() else listOf("${c.author}: ${c.text}")
        return first + replies.map {
            val o = (it as JsonElement).jsonObject
            "${o["author"]?.jsonPrimitive?.contentOrNull ?: ""}: ${o["text"]?.jsonPrimitive?.contentOrNull ?: ""}"
        }
    }
}

/**
 * Carries the newer version string that checkForUpdates puts into request.
 */
class DialogRequest(@JvmField val version: String)
