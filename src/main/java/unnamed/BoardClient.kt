/*
 * Talks to the board server's JSON API: the API functions build a path, pass it to call and read
 * fields from the parsed reply. call joins baseUrl() with the path, throws IOException on a
 * non-success status and returns null for a blank body. baseUrl() reads the server from the
 * context stored by init and uses the default until init has run. DocumentLoader runs loadBoard on
 * Dispatchers.IO inside a coroutine started on the caller's continuation.
 */
package unnamed

import android.content.Context
import java.io.IOException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

// The board server's HTTP client: base URL from fo_prefs "fo_server"; every call blocks (run it off the main thread).
object BoardClient {
    private const val DEFAULT_SERVER = "http://127.0.0.1:8787"
    private var app: Context? = null
    /**
     * Created on first use and shared by every call.
     */
    private val client by lazy { OkHttpClient() }

    @JvmStatic
    fun init(context: Context) {
        // Uses the given context only if applicationContext is null.
        app = context.applicationContext ?: context
    }

    @JvmStatic
    fun baseUrl(context: Context): String =
        (context.getSharedPreferences("fo_prefs", Context.MODE_PRIVATE).getString("fo_server", null) ?: DEFAULT_SERVER).trimEnd('/')

    @JvmStatic
    fun baseUrl(): String = app?.let { baseUrl(it) } ?: DEFAULT_SERVER

    @JvmStatic
    fun http(): OkHttpClient = client

    private fun call(method: String, path: String, body: JsonElement? = null): JsonElement? {
        val base = baseUrl()
        // OkHttp refuses a POST with no body, so a bodiless POST such as share or restore sends an
        // empty one; GET and DELETE send none.
        val payload = body?.toString()?.toRequestBody("application/json".toMediaType()) ?: if (method == "POST") ByteArray(0).toRequestBody() else null
        val request = Request.Builder().url(base + path).method(method, payload).build()
        // use closes the response on every path, including the thrown IOException.
        http().newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("$method $path: HTTP ${response.code}")
            val text = response.body?.string().orEmpty()
            // A blank reply gives null. text and !! then throw NullPointerException, while
            // deleteBoard and saveBoard ignore the result.
            return if (text.isBlank()) null else Json.parseToJsonElement(text)
        }
    }

    /**
     * A missing key or a JSON null gives "", and a receiver that is not a JSON object throws.
     */
    private fun JsonElement?.text(key: String): String = this!!.jsonObject[key]?.jsonPrimitive?.contentOrNull ?: ""

    /**
     * A missing elements key gives an empty array.
     */
    private fun document(json: JsonElement?): LoadedDocument =
        LoadedDocument(json.text("title"), json!!.jsonObject["elements"]?.jsonArray ?: JsonArray(emptyList()))

    @JvmStatic
    fun currentUserName(): String = call("GET", "/api/me").text("name")

    @JvmStatic
    fun listBoards(): List<Board> = call("GET", "/api/boards")!!.jsonArray.map { Board(it.text("id"), it.text("title")) }

    @JvmStatic
    fun createBoard(title: String): Board = call("POST", "/api/boards", buildJsonObject { put("title", title) }).let { Board(it.text("id"), it.text("title")) }

    @JvmStatic
    fun deleteBoard(id: String) {
        call("DELETE", "/api/boards/$id")
    }

    @JvmStatic
    fun loadBoard(id: String): LoadedDocument = document(call("GET", "/api/boards/$id"))

    @JvmStatic
    fun saveBoard(id: String, title: String, elements: JsonArray) {
        call("PUT", "/api/boards/$id", buildJsonObject { put("title", title); put("elements", elements) })
    }

    @JvmStatic
    fun versions(id: String): List<VersionEntry> = call("GET", "/api/boards/$id/versions")!!.jsonArray.map {
        // A missing or non-integer itemCount gives 0.
        VersionEntry(it.text("id"), it.text("label"), it.jsonObject["itemCount"]?.jsonPrimitive?.intOrNull ?: 0)
    }

    @JvmStatic
    fun restoreVersion(id: String, versionId: String): LoadedDocument = document(call("POST", "/api/boards/$id/versions/$versionId/restore"))

    @JvmStatic
    fun shareLink(id: String): String = call("POST", "/api/boards/$id/share").text("url")

    @JvmStatic
    fun latestVersion(): String = call("GET", "/api/app/latest").text("version")
}

class Board(@JvmField val id: String, @JvmField val title: String)

class VersionEntry(@JvmField val id: String, @JvmField val label: String, @JvmField val itemCount: Int)

class LoadedDocument(@JvmField val title: String, @JvmField val entries: JsonArray)

// Loads a board for DocumentImportCoroutine, which calls load(id, continuation) from its state machine (a dp at run time).
class DocumentLoader {
    /**
     * Returns the document at once if the block finishes without suspending. Otherwise it returns
     * the suspension marker and resumes the wrapped continuation later.
     */
    fun load(id: String?, continuation: Any?): Any? {
        val block: suspend () -> Any? = { withContext(Dispatchers.IO) { BoardClient.loadBoard(id!!) } }
        return block.startCoroutineUninterceptedOrReturn(dp.continuation(continuation))
    }

    companion object {
        @JvmField
        val shared = DocumentLoader()
    }
}
