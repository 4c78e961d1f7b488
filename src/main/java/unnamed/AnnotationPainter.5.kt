package unnamed

import android.graphics.Color as AndroidColor
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import kotlin.math.min
import kotlinx.serialization.json.JsonArray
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

// This file is one section of the annotation painter object. It works out the bounds of canvas
// elements, looks up group and lock state, and converts between stored element lists and element objects.
// Used here, declared elsewhere in the object:
// val stickyColors: List<String>
// fun getStyles(element: CanvasElement): JsonObject
// fun getStringOrDefault(obj: JsonObject, key: String, default: String): String
// fun randomShortId(): String
object AnnotationPainter {
    /**
     * Shape, frame and table boxes are normalized with min/max so a negative w or h still yields a
     * positive rect, while sticky and image boxes use w and h as given. Text gets a fixed 220-wide
     * box from size above the baseline to 8 below it, comments a fixed 34x30 box, and unrecognized
     * types an empty rect at the origin.
     */
    fun boundsOf(e: CanvasElement): Rect {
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
                // Stamps are centered on (x, y). With size 30 the half is 15, giving Rect(x-15,
                // y-15, x+15, y+15).
                val half = e.size / 2f
                Rect(e.x - half, e.y - half, e.x + half, e.y + half)
            }

            is PolylineElement -> {
                // The accumulators start at opposite extremes so the first point sets all four.
                // The lower start is -Float.MAX_VALUE because Float.MIN_VALUE is the smallest
                // positive float, not the most negative.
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
                // With no points the accumulators stay at their inverted start values, so an empty
                // rect is returned instead.
                if (e.points.isEmpty()) Rect(0f, 0f, 0f, 0f) else Rect(minX, minY, maxX, maxY)
            }
            else -> Rect(0f, 0f, 0f, 0f)
        }
    }

    /**
     * Parses a CSS-style color, falling back to black when Android cannot parse the string.
     */
    fun parseColorOrDefault(css: String): Color =
        runCatching { Color(AndroidColor.parseColor(css)) }.getOrDefault(Color.Black)

    /**
     * A missing key, or a value that is not a boolean, counts as unlocked. A "locked" object or
     * array makes jsonPrimitive throw.
     */
    fun isLocked(e: CanvasElement): Boolean = getStyles(e)["locked"]?.jsonPrimitive?.booleanOrNull == true

    /**
     * A JSON null groupId gives null, the same as an absent key.
     */
    fun groupIdOf(e: CanvasElement): String? = getStyles(e)["groupId"]?.jsonPrimitive?.contentOrNull

    /**
     * Missing or non-numeric values fall back to the default. Numeric text inside a string still
     * parses.
     */
    fun JsonObject.floatOr(key: String, default: Float): Float =
        get(key)?.jsonPrimitive?.floatOrNull ?: default

    /**
     * Each item must be a JSON object, otherwise jsonObject throws. Keys a typed element does not
     * read are kept in its rest. Entries of an unrecognized type keep their whole object as raw,
     * and entries with no type are dropped.
     */
    fun parseElements(arr: JsonArray): ArrayList<CanvasElement> =
        arr.mapNotNullTo(ArrayList<CanvasElement>()) { item ->
            val obj = item.jsonObject
            // Entries without an id get a new random id on every parse, so parsing the same data
            // twice gives them different ids.
            val id = obj["id"]?.jsonPrimitive?.content ?: randomShortId()
            when (obj["type"]?.jsonPrimitive?.content) {
                "stroke" ->
                    PolylineElement(
                        id = id,
                        points =
                            obj["points"]
                                ?.jsonArray
                                ?.map {
                                    // Each point must be an array of at least two values read as x
                                    // then y. Extra values are ignored. A shorter array or
                                    // non-numeric text throws and aborts the whole parse.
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
                    // Rows and cols default to 3 and are clamped to 1..200; for example 0 becomes
                    // 1 and 500 becomes 200. The cells grid below always has exactly rows x cols
                    // entries: missing cells become "" and extra ones are dropped.
                    val rowCount = (obj["rows"]?.jsonPrimitive?.intOrNull ?: 3).coerceIn(1, 200)
                    val colCount = (obj["cols"]?.jsonPrimitive?.intOrNull ?: 3).coerceIn(1, 200)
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
     * unchanged, and every other element is written from getStyles.
     */
    fun wrapElements(elements: List<CanvasElement>): JsonArray =
        JsonArray(
            elements.map { e ->
                when (e) {
                    is UnknownElement -> e.raw
                    else -> buildJsonObject { writeAll(getStyles(e)) }
                }
            },
        )

    /**
     * Returns a new object. The receiver keeps all of its keys.
     */
    fun JsonObject.withoutKeys(keys: Set<String>): JsonObject =
        JsonObject(filterKeys { it !in keys })

    /**
     * Keys are written in the rest object's iteration order.
     */
    fun JsonObjectBuilder.writeAll(rest: JsonObject) {
        for ((key, value) in rest) {
            // put replaces any value already stored under the same key in this builder.
            put(key, value)
        }
    }
}
