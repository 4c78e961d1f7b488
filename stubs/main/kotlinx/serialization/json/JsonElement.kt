// Stand-in (kotlinx-serialization-json): JsonElement tree with the real public API; the Java names of unnamed/ are sub/supertypes.
@file:Suppress("UNCHECKED_CAST")
package kotlinx.serialization.json

import unnamed.JsonItem
import unnamed.JsonMap
import unnamed.JsonNullNode
import unnamed.RepliesList
import unnamed.nb0

sealed class JsonElement : JsonItem

abstract class JsonPrimitive : JsonElement() {
    abstract val isString: Boolean
    abstract val content: String
    override fun toString(): String = if (isString) printQuoted(content) else content
    override fun equals(other: Any?): Boolean =
        this === other || other is JsonPrimitive && other !is JsonNull && this !is JsonNull && isString == other.isString && content == other.content
    override fun hashCode(): Int = 31 * isString.hashCode() + content.hashCode()
}

object JsonNull : JsonNullNode() {
    override val isString: Boolean get() = false
    override val content: String get() = "null"
}

abstract class JsonObject protected constructor(private val content: Map<String, *>) : JsonElement(),
    Map<String, JsonElement> by (content as Map<String, JsonElement>) {
    override fun equals(other: Any?): Boolean = content == other
    override fun hashCode(): Int = content.hashCode()
    override fun toString(): String =
        content.entries.joinToString(",", "{", "}") { (k, v) -> printQuoted(k) + ":" + v }
}

abstract class JsonArray protected constructor(private val content: Collection<*>) : JsonElement(),
    List<JsonElement> by (content as List<JsonElement>) {
    override fun equals(other: Any?): Boolean = content == other
    override fun hashCode(): Int = content.hashCode()
    override fun toString(): String = content.joinToString(",", "[", "]")
}

fun JsonObject(content: Map<String, JsonElement>): JsonObject = JsonMap(content)
fun JsonArray(content: List<JsonElement>): JsonArray = RepliesList(content)

fun JsonPrimitive(value: Boolean?): JsonPrimitive = if (value == null) JsonNull else nb0(value, false)
fun JsonPrimitive(value: Number?): JsonPrimitive = if (value == null) JsonNull else nb0(value, false)
fun JsonPrimitive(value: String?): JsonPrimitive = if (value == null) JsonNull else nb0(value, true)
@Suppress("UNUSED_PARAMETER")
fun JsonPrimitive(value: Nothing?): JsonNull = JsonNull

val JsonElement.jsonPrimitive: JsonPrimitive get() = this as? JsonPrimitive ?: error("JsonPrimitive")
val JsonElement.jsonObject: JsonObject get() = this as? JsonObject ?: error("JsonObject")
val JsonElement.jsonArray: JsonArray get() = this as? JsonArray ?: error("JsonArray")

val JsonPrimitive.contentOrNull: String? get() = if (this is JsonNull) null else content
val JsonPrimitive.intOrNull: Int? get() = longOrNull?.takeIf { it in Int.MIN_VALUE..Int.MAX_VALUE }?.toInt()
val JsonPrimitive.longOrNull: Long? get() = content.toLongOrNull()
val JsonPrimitive.floatOrNull: Float? get() = content.toFloatOrNull()
val JsonPrimitive.doubleOrNull: Double? get() = content.toDoubleOrNull()
val JsonPrimitive.booleanOrNull: Boolean? get() = when {
    content.equals("true", ignoreCase = true) -> true
    content.equals("false", ignoreCase = true) -> false
    else -> null
}

/**
 * Names the Java class, where the library prints the Kotlin class reference, so only the message
 * text differs.
 */
private fun JsonElement.error(type: String): Nothing =
    throw IllegalArgumentException("Element ${javaClass.name} is not a $type")

internal fun printQuoted(s: String): String = buildString {
    append('"')
    for (c in s) when (c) {
        '"' -> append("\\\"")
        '\\' -> append("\\\\")
        '\n' -> append("\\n")
        '\r' -> append("\\r")
        '\t' -> append("\\t")
        '\b' -> append("\\b")
        '\u000c' -> append("\\f")
        else -> if (c < ' ') append("\\u%04x".format(c.code)) else append(c)
    }
    append('"')
}
