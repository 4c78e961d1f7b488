// Stand-in (kotlinx-serialization-json): buildJsonObject/buildJsonArray and the put/add overloads of the real API.
package kotlinx.serialization.json

import unnamed.JsonMapBuilder

/**
 * Abstract here, unlike the final kotlinx-serialization class, so buildJsonObject instantiates the
 * program's JsonMapBuilder subclass.
 */
abstract class JsonObjectBuilder {
    private val content = LinkedHashMap<String, JsonElement>()
    fun put(key: String, element: JsonElement): JsonElement? = content.put(key, element)
    fun build(): JsonObject = JsonObject(content)
}

class JsonArrayBuilder {
    private val content = ArrayList<JsonElement>()
    fun add(element: JsonElement): Boolean = content.add(element)
    fun build(): JsonArray = JsonArray(content)
}

inline fun buildJsonObject(builderAction: JsonObjectBuilder.() -> Unit): JsonObject =
    JsonMapBuilder().apply(builderAction).build()

inline fun buildJsonArray(builderAction: JsonArrayBuilder.() -> Unit): JsonArray =
    JsonArrayBuilder().apply(builderAction).build()

fun JsonObjectBuilder.put(key: String, value: Boolean?): JsonElement? = put(key, JsonPrimitive(value))
fun JsonObjectBuilder.put(key: String, value: Number?): JsonElement? = put(key, JsonPrimitive(value))
fun JsonObjectBuilder.put(key: String, value: String?): JsonElement? = put(key, JsonPrimitive(value))
@Suppress("UNUSED_PARAMETER")
fun JsonObjectBuilder.put(key: String, value: Nothing?): JsonElement? = put(key, JsonNull)

fun JsonArrayBuilder.add(value: Boolean?): Boolean = add(JsonPrimitive(value))
fun JsonArrayBuilder.add(value: Number?): Boolean = add(JsonPrimitive(value))
fun JsonArrayBuilder.add(value: String?): Boolean = add(JsonPrimitive(value))
