/*
 * Runs one client's realtime board session over an OkHttp WebSocket, along with the small value
 * types it stores. onImported resets the session, records the loaded shapes in renders, looks up
 * the user's name on a background thread and then connects from the main looper. Listener events
 * are posted back to that looper and are acted on only while their socket is still the current
 * one. Outgoing cursor and laser points go through send, which drops them while disconnected.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.net.URLEncoder
import java.util.UUID
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener


class RemoteCursor(@JvmField val x: Float, @JvmField val y: Float, @JvmField val name: String)

class Laser(@JvmField val x: Float, @JvmField val y: Float, @JvmField val name: String, @JvmField val timestamp: Long) {
    val time: Long get() = timestamp
}

// The signed-in user; the user is passed around as a Triple (fl1) too.
abstract class ImageResult(@JvmField val name: String) : fl1(name, null, null)
abstract class Flags(name: String) : ImageResult(name)
class BoardUser(name: String) : Flags(name)

// (version, actor) per element id; a Kotlin Pair put here is kept as the ThreadState the receiver reads.
class VersionMap : HashMap<String, Any?>() {
    /**
     * A Pair value is stored as ThreadState(first, second); any other value, null included, is
     * stored as given.
     */
    override fun put(key: String, value: Any?): Any? = super.put(key, if (value is Pair<*, *>) ThreadState(value.first, value.second) else value)
}

class SessionTimer(private val updater: TimerStateUpdater) {
    fun update(state: String, endEpoch: Long, remain: Long, mins: Int) {
        updater.invoke(state, endEpoch, remain, mins)
    }
}

// The realtime board session: one WebSocket room per board, ops bookkeeping, remote cursors and lasers.
class ActionSet(@JvmField val source: ClickHandler, @JvmField val sink: OnClickAction, private val callback: ButtonFactory, timer: TimerStateUpdater) {
    @JvmField val timer = SessionTimer(timer)
    @JvmField val cursors = LinkedHashMap<String, RemoteCursor>()
    @JvmField val lasers = LinkedHashMap<String, Laser>()
    /**
     * pings, sentJson, updates and deletes are second names for lasers, renders, items and
     * pending. They are the same map objects, so writing or clearing through either name affects
     * both.
     */
    @JvmField val pings = lasers
    @JvmField val renders = HashMap<String, String>()
    @JvmField val sentJson = renders
    @JvmField val items = VersionMap()
    @JvmField val updates = items
    @JvmField val pending = VersionMap()
    @JvmField val deletes = pending
    @JvmField var clock = 0L
    var version: Long
        get() = clock
        set(value) { clock = value }
    @JvmField var presenceCount = 0
    @JvmField val clientId = UUID.randomUUID().toString().take(8)
    @JvmField var userName = "You"
    @Volatile var isConnected = false
        private set
    @Volatile private var socket: WebSocket? = null
    private var boardId: String? = null
    private val main = Handler(Looper.getMainLooper())

    fun refresh() = callback.refresh()

    @Suppress("UNCHECKED_CAST")
    fun currentShapes(): List<Shape> = source.get() as List<Shape>

    fun send(message: JsonObject) {
        if (isConnected) socket?.send(message.toString())
    }

    fun onPointerMove(x: Float, y: Float) = send(point("cursor", x, y))

    fun sendLaser(x: Float, y: Float) = send(point("laser", x, y))

    private fun point(type: String, x: Float, y: Float) = buildJsonObject { put("type", type); put("name", userName); put("x", x); put("y", y) }

    // Called after the board is loaded: the loaded elements count as received, then the room is joined.
    fun onImported(boardId: String?) {
        if (boardId == null) return
        close()
        this.boardId = boardId
        // renders is filled only after close() has emptied it, so it holds the loaded board's
        // entries keyed by shape id; a later duplicate id replaces an earlier one.
        for (shape in currentShapes()) renders[shape.id] = toEntry(shape)
        Thread {
            // The name lookup runs off the main thread; an exception or an empty result falls back
            // to the current userName.
            val name = runCatching { BoardClient.currentUserName() }.getOrNull()?.takeIf { it.isNotEmpty() } ?: userName
            // If close() or another onImported changed boardId in the meantime, this stale connect
            // is skipped.
            main.post { if (this.boardId == boardId) connect(boardId, name) }
        }.start()
    }

    private fun connect(boardId: String, name: String) {
        userName = name
        // Replacing the first "http" gives ws from an http base and wss from an https base;
        // URLEncoder turns a space in the id or name into +.
        val url = BoardClient.baseUrl().replaceFirst("http", "ws") + "/ws/boards/" + URLEncoder.encode(boardId, "UTF-8") +
            "?name=" + URLEncoder.encode(name, "UTF-8")
        socket = BoardClient.http().newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                // Events from a socket that is no longer the current one are ignored, so a
                // replaced connection cannot change isConnected or the status.
                main.post { if (socket === webSocket) { isConnected = true; callback.status("") } }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                if (socket === webSocket) main.post(MessageTask(this@ActionSet, 1, text))
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = ended(webSocket)

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = ended(webSocket)
        })
    }

    private fun ended(webSocket: WebSocket) {
        main.post { if (socket === webSocket) { socket = null; isConnected = false; callback.status("Offline") } }
    }

    fun close() {
        boardId = null
        // Code 1000 is the WebSocket normal closure. socket is nulled right after, so this
        // socket's later onClosed fails the identity check in ended and shows no Offline.
        socket?.close(1000, null)
        socket = null
        isConnected = false
        callback.status("")
        cursors.clear(); lasers.clear(); renders.clear(); items.clear(); pending.clear()
        presenceCount = 0
    }

    companion object {
        @JvmStatic
        fun toEntry(element: Shape): String = AnnotationPainter.wrapElements(listOf(element))[0].toString()

        @JvmStatic
        fun encode(shape: Shape): String = toEntry(shape)
    }
}
