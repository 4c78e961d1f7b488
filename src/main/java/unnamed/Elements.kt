/*
 * Models every board element as one sealed tree. Each family has a sealed base with a copy method,
 * a chain of sealed aliases, and one final class. That class's init writes the family's values
 * into the shared mutable fields of CanvasElement. Callers read the same value under several field
 * names, so the inits set all spellings of a value together. Each copy returns the family's final
 * class, built from the source's fields plus any overrides. Most families also have a companion
 * copy that uses pick and a bit mask to choose, per argument, between the passed value and the
 * source's own value.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlinx.serialization.json.JsonObject

// Board elements: one sealed hierarchy. Every name a file uses for a type is a class on that type's chain;
// fields sit in CanvasElement under every spelling the callers read (set per type in the final class).
sealed interface Shape { fun getId(): String }

/**
 * Gives any Shape a property-style id by calling getId(). Inside CanvasElement, the member field
 * of the same name takes precedence.
 */
val Shape.id: String get() = getId()

sealed interface BoardItem : Shape

/**
 * Holds the union of all families' fields. A final class sets only the fields its init names;
 * every other field keeps the default written here.
 */
sealed class CanvasElement(@JvmField val id: String, rest: JsonObject) : BoardItem {
    override fun getId(): String = id
    fun id(): String = id
    /**
     * Reuses rest when it is already a JsonMap; otherwise it wraps rest in a new JsonObject and
     * casts that.
     */
    @JvmField val rest: JsonMap = rest as? JsonMap ?: JsonObject(rest) as JsonMap
    /**
     * style, extras, properties, data and raw are the same reference as rest, so they can never
     * differ from it.
     */
    @JvmField val style = this.rest
    @JvmField val extras = this.rest
    @JvmField val properties = this.rest
    @JvmField val data = this.rest
    @JvmField val raw = this.rest
    @JvmField var x = 0f
    @JvmField var y = 0f
    @JvmField var text = ""
    @JvmField var points: MutableList<Offset> = ArrayList()
    /**
     * w, h, width, height, deltaX and deltaY are written together by box(). Setting one of them
     * directly leaves the others unchanged.
     */
    @JvmField var w = 0f
    @JvmField var h = 0f
    @JvmField var width = 0f
    @JvmField var height = 0f
    @JvmField var deltaX = 0f
    @JvmField var deltaY = 0f
    @JvmField var color = ""
    @JvmField var strokeColor = ""
    @JvmField var fill: String? = null
    @JvmField var fillColor: String? = null
    @JvmField var label = ""
    @JvmField var value = ""
    @JvmField var kind = ""
    @JvmField var type = ""
    @JvmField var bold = false
    @JvmField var italic = false
    /**
     * Paired spellings such as align and textAlign are separate fields with no link between them;
     * only the inits keep them equal.
     */
    @JvmField var align = "left"
    @JvmField var textAlign = "left"
    @JvmField var rot = 0f
    @JvmField var rotation = 0f
    @JvmField var opacity = 1f
    @JvmField var dash = false
    @JvmField var dashed = false
    @JvmField var sw = 0f
    @JvmField var strokeWidth = 0f
    @JvmField var size = 0f
    @JvmField var fontSize = 0f
    @JvmField var textSize = 0f
    @JvmField var ascent = 0f
    /**
     * Of the classes here, only Connector's init sets from, to and their copies; on any other
     * element they stay empty.
     */
    @JvmField var from = ""
    @JvmField var to = ""
    @JvmField var fromId = ""
    @JvmField var toId = ""
    @JvmField var source = ""
    @JvmField var target = ""
    @JvmField var route = "straight"
    @JvmField var routing = "straight"
    @JvmField var src = ""
    @JvmField var imageKey = ""
    @JvmField var name = ""
    @JvmField var title = ""
    @JvmField var author = ""
    @JvmField var resolved = false
    @JvmField var done = false
    @JvmField var replyCount = 0
    @JvmField var count = 0
    @JvmField var index = 0
    @JvmField var rows = 0
    @JvmField var cols = 0
    @JvmField var columns = 0
    @JvmField var cells: List<List<String>> = emptyList()
    @JvmField var emoji = ""
    /**
     * baseline and centerY return y and centerX returns x, with no offset from width or height.
     */
    val baseline: Float get() = y
    val centerX: Float get() = x
    val centerY: Float get() = y

    /**
     * Writes the position and all six size spellings at once. Every final class with a box calls
     * this first in its init.
     */
    protected fun box(x: Float, y: Float, w: Float, h: Float) {
        this.x = x; this.y = y; this.w = w; this.h = h; width = w; height = h; deltaX = w; deltaY = h
    }
}

/**
 * Returns own when the mask has the given bit set or when given is null; otherwise it returns
 * given. For example, mask 0b100 with bit 2 keeps own even if given is 7f, while bit 1 with given
 * 5f returns 5f.
 */
private fun <T> pick(mask: Int, bit: Int, given: T?, own: T): T = if ((mask and (1 shl bit)) != 0 || given == null) own else given

// stroke
sealed class Freehand(id: String, rest: JsonObject) : CanvasElement(id, rest) {
    /**
     * Returns a new PolylineElement. style defaults to rest and is what the new element receives,
     * so passing style overrides rest; the same holds for every copy below.
     */
    fun copy(id: String = this.id, points: List<Offset> = this.points, color: String = this.color, width: Float = this.width,
             rest: JsonObject = this.rest, style: JsonObject = rest) = PolylineElement(id, points, color, width, style)
}
sealed class PointsShape(id: String, rest: JsonObject) : Freehand(id, rest)
class PolylineElement @JvmOverloads constructor(id: String, points: List<Offset>, color: String = "#111827", width: Float = 3f,
                                               rest: JsonObject = JsonObject(emptyMap())) : PointsShape(id, rest) {
    /**
     * A points list that passes the MutableList cast is stored as it is, not copied, so a copy
     * made without new points shares the source's list. color also feeds strokeColor, and width
     * feeds strokeWidth.
     */
    init { this.points = points as? MutableList<Offset> ?: ArrayList(points); this.color = color; strokeColor = color; this.width = width; strokeWidth = width }
}

// sticky note
sealed class StickyNoteElement(id: String, rest: JsonObject) : CanvasElement(id, rest) {
    fun copy(id: String = this.id, x: Float = this.x, y: Float = this.y, w: Float = this.w, h: Float = this.h, color: String = this.color,
             text: String = this.text, rest: JsonObject = this.rest, style: JsonObject = rest) = PostInfo(id, x, y, w, h, color, text, style)
    companion object {
        // Mask bits map to id 0, x 1, y 2, w 3, h 4 and color 5; text and rest always come from s.
        // For example, copy(s, null, 5f, 6f, 0f, 0f, null, 24) keeps s.id and s.color because they
        // are null. It takes x 5 and y 6, and keeps s.w and s.h because 24 sets bits 3 and 4.
        @JvmStatic fun copy(s: StickyNoteElement, id: String?, x: Float, y: Float, w: Float, h: Float, color: String?, mask: Int) =
            s.copy(pick(mask, 0, id, s.id), pick(mask, 1, x, s.x), pick(mask, 2, y, s.y), pick(mask, 3, w, s.w), pick(mask, 4, h, s.h), pick(mask, 5, color, s.color))
    }
}
sealed class StickyNote(id: String, rest: JsonObject) : StickyNoteElement(id, rest)
sealed class EllipseShape(id: String, rest: JsonObject) : StickyNote(id, rest)
class PostInfo @JvmOverloads constructor(id: String, x: Float, y: Float, w: Float = 160f, h: Float = 140f, color: String = "#fde68a",
                                        text: String = "", rest: JsonObject = JsonObject(emptyMap())) : EllipseShape(id, rest) {
    init { box(x, y, w, h); this.color = color; this.text = text }
}

// text label
sealed class TextElement(id: String, rest: JsonObject) : CanvasElement(id, rest) {
    /**
     * The LabelShape built here takes x, y and size as given; its init copies size into fontSize,
     * textSize and ascent.
     */
    fun copy(id: String = this.id, x: Float = this.x, y: Float = this.y, size: Float = this.size, color: String = this.color, text: String = this.text,
             bold: Boolean = this.bold, italic: Boolean = this.italic, align: String = this.align, rest: JsonObject = this.rest, style: JsonObject = rest) =
        LabelShape(id, x, y, size, color, text, bold, italic, align, style)
    companion object {
        // Bits used are id 0, color 4, text 5, bold 6, italic 7, align 8 and rest 9. x, y and size
        // are not parameters and always come from s, so bits 1 to 3 do nothing.
        @JvmStatic fun copy(s: TextElement, id: String?, color: String?, text: String?, bold: Boolean, italic: Boolean, align: String?, rest: JsonObject?, mask: Int) =
            s.copy(id = pick(mask, 0, id, s.id), color = pick(mask, 4, color, s.color), text = pick(mask, 5, text, s.text), bold = pick(mask, 6, bold, s.bold),
                italic = pick(mask, 7, italic, s.italic), align = pick(mask, 8, align, s.align), rest = pick(mask, 9, rest, s.rest))
    }
}
sealed class TextShape(id: String, rest: JsonObject) : TextElement(id, rest)
class LabelShape @JvmOverloads constructor(id: String, x: Float, y: Float, size: Float = 20f, color: String = "#111827", text: String = "",
                                          bold: Boolean = false, italic: Boolean = false, align: String = "left",
                                          rest: JsonObject = JsonObject(emptyMap())) : TextShape(id, rest) {
    init {
        // ascent is set to the font size, and label mirrors text.
        this.x = x; this.y = y; this.size = size; fontSize = size; textSize = size; ascent = size; this.color = color; this.text = text; label = text
        this.bold = bold; this.italic = italic; this.align = align; textAlign = align
    }
}

// shape
sealed class ShapeElement(id: String, rest: JsonObject) : CanvasElement(id, rest) {
    /**
     * Always yields a BoxShape. kind, bold, italic and align can be changed only through this
     * method, not through the companion copy.
     */
    fun copy(id: String = this.id, kind: String = this.kind, x: Float = this.x, y: Float = this.y, w: Float = this.w, h: Float = this.h,
             color: String = this.color, fill: String? = this.fill, text: String = this.text, bold: Boolean = this.bold, italic: Boolean = this.italic,
             align: String = this.align, rot: Float = this.rot, opacity: Float = this.opacity, dash: Boolean = this.dash, sw: Float = this.sw,
             rest: JsonObject = this.rest, style: JsonObject = rest) =
        BoxShape(id, kind, x, y, w, h, color, fill, text, bold, italic, align, rot, opacity, dash, sw, style)
    companion object {
        // fill does not use pick. With bit 7 clear, the passed fill is used even when null, so
        // null clears the fill; other nullable arguments fall back to s when null. For example,
        // mask 0 with fill null gives a shape with no fill, while mask 128 keeps s.fill. Bits 1,
        // 9, 10 and 11 are not read.
        @JvmStatic fun copy(s: ShapeElement, id: String?, x: Float, y: Float, w: Float, h: Float, color: String?, fill: String?, text: String?,
                            rot: Float, opacity: Float, dash: Boolean, sw: Float, rest: JsonObject?, mask: Int) =
            s.copy(id = pick(mask, 0, id, s.id), x = pick(mask, 2, x, s.x), y = pick(mask, 3, y, s.y), w = pick(mask, 4, w, s.w), h = pick(mask, 5, h, s.h),
                color = pick(mask, 6, color, s.color), fill = if ((mask and 128) != 0) s.fill else fill, text = pick(mask, 8, text, s.text),
                rot = pick(mask, 12, rot, s.rot), opacity = pick(mask, 13, opacity, s.opacity), dash = pick(mask, 14, dash, s.dash),
                sw = pick(mask, 15, sw, s.sw), rest = pick(mask, 16, rest, s.rest))
    }
}
sealed class RectShape(id: String, rest: JsonObject) : ShapeElement(id, rest)
sealed class LineShape(id: String, rest: JsonObject) : RectShape(id, rest)
sealed class ValueShape(id: String, rest: JsonObject) : LineShape(id, rest)
class BoxShape @JvmOverloads constructor(id: String, kind: String = "rect", x: Float = 0f, y: Float = 0f, w: Float = 0f, h: Float = 0f,
                                        color: String = "#111827", fill: String? = null, text: String = "", bold: Boolean = false,
                                        italic: Boolean = false, align: String = "left", rot: Float = 0f, opacity: Float = 1f,
                                        dash: Boolean = false, sw: Float = 2.5f, rest: JsonObject = JsonObject(emptyMap())) : ValueShape(id, rest) {
    /**
     * Here bit 7 of the mask drops fill to null instead of keeping a source value. Every parameter
     * after fill takes the primary constructor's default.
     */
    constructor(id: String, kind: String, x: Float, y: Float, w: Float, h: Float, color: String, fill: String?, mask: Int) :
        this(id, kind, x, y, w, h, color, if ((mask and 128) != 0) null else fill)
    init {
        // Each value is also written to its alias: kind to type, color to strokeColor, fill to
        // fillColor, text to value, align to textAlign, rot to rotation, dash to dashed and sw to
        // strokeWidth.
        box(x, y, w, h); this.kind = kind; type = kind; this.color = color; strokeColor = color; this.fill = fill; fillColor = fill
        this.text = text; value = text; this.bold = bold; this.italic = italic; this.align = align; textAlign = align; this.rot = rot; rotation = rot
        this.opacity = opacity; this.dash = dash; dashed = dash; this.sw = sw; strokeWidth = sw
    }
}

// connector
sealed class ConnectorElement(id: String, rest: JsonObject) : CanvasElement(id, rest) {
    /**
     * fromId and toId default to from and to, and only they reach the new Connector. So from alone
     * retargets the start, but a fromId given beside it wins. For example, copy(from = "a") starts
     * at "a", while copy(from = "a", fromId = "b") starts at "b".
     */
    fun copy(id: String = this.id, from: String = this.from, to: String = this.to, color: String = this.color, route: String = this.route,
             label: String = this.label, rest: JsonObject = this.rest, fromId: String = from, toId: String = to, style: JsonObject = rest) =
        Connector(id, fromId, toId, color, route, label, style)
    companion object {
        // Passes its seven values positionally as id, from, to, color, route, label and rest, and
        // bits 0 to 6 follow that order. fromId and toId then default to the chosen from and to.
        @JvmStatic fun copyWith(s: ConnectorElement, id: String?, from: String?, to: String?, color: String?, route: String?, label: String?, rest: JsonObject?, mask: Int) =
            s.copy(pick(mask, 0, id, s.id), pick(mask, 1, from, s.from), pick(mask, 2, to, s.to), pick(mask, 3, color, s.color),
                pick(mask, 4, route, s.route), pick(mask, 5, label, s.label), pick(mask, 6, rest, s.rest))
    }
}
sealed class MarkerShape(id: String, rest: JsonObject) : ConnectorElement(id, rest)
sealed class MarkerItem(id: String, rest: JsonObject) : MarkerShape(id, rest)
class Connector @JvmOverloads constructor(id: String, from: String, to: String, color: String = "#111827", route: String = "straight",
                                         label: String = "", rest: JsonObject = JsonObject(emptyMap())) : MarkerItem(id, rest) {
    init {
        // Each end id is written under three names (from, fromId, source and to, toId, target),
        // and route under two, so readers that use any spelling agree.
        this.from = from; fromId = from; source = from; this.to = to; toId = to; target = to; this.color = color; strokeColor = color
        this.route = route; routing = route; this.label = label
    }
}

// image
sealed class ImageShape(id: String, rest: JsonObject) : CanvasElement(id, rest) {
    fun copy(id: String = this.id, x: Float = this.x, y: Float = this.y, w: Float = this.w, h: Float = this.h, src: String = this.src,
             rest: JsonObject = this.rest, style: JsonObject = rest) = ImageElement(id, x, y, w, h, src, style)
    companion object {
        // Bits 0 to 5 select id, x, y, w, h and src; rest always comes from s.
        @JvmStatic fun copy(s: ImageShape, id: String?, x: Float, y: Float, w: Float, h: Float, src: String?, mask: Int) =
            s.copy(pick(mask, 0, id, s.id), pick(mask, 1, x, s.x), pick(mask, 2, y, s.y), pick(mask, 3, w, s.w), pick(mask, 4, h, s.h), pick(mask, 5, src, s.src))
    }
}
sealed class DiamondShape(id: String, rest: JsonObject) : ImageShape(id, rest)
class ImageElement @JvmOverloads constructor(id: String, x: Float, y: Float, w: Float = 1f, h: Float = 1f, src: String = "",
                                            rest: JsonObject = JsonObject(emptyMap())) : DiamondShape(id, rest) {
    /**
     * imageKey is taken from the element id, not from src. Width and height default to 1.
     */
    init { box(x, y, w, h); this.src = src; imageKey = id }
}

// frame
sealed class FrameElementShape(id: String, rest: JsonObject) : CanvasElement(id, rest) {
    fun copy(id: String = this.id, x: Float = this.x, y: Float = this.y, w: Float = this.w, h: Float = this.h, name: String = this.name,
             rest: JsonObject = this.rest, style: JsonObject = rest) = FrameElement(id, x, y, w, h, name, style)
    companion object {
        // Bits 0 to 5 select id, x, y, w, h and name; rest always comes from s.
        @JvmStatic fun copy(s: FrameElementShape, id: String?, x: Float, y: Float, w: Float, h: Float, name: String?, mask: Int) =
            s.copy(pick(mask, 0, id, s.id), pick(mask, 1, x, s.x), pick(mask, 2, y, s.y), pick(mask, 3, w, s.w), pick(mask, 4, h, s.h), pick(mask, 5, name, s.name))
    }
}
sealed class BoxShape2(id: String, rest: JsonObject) : FrameElementShape(id, rest)
sealed class DragBoxShape(id: String, rest: JsonObject) : BoxShape2(id, rest)
sealed class NoteShape(id: String, rest: JsonObject) : DragBoxShape(id, rest)
class FrameElement @JvmOverloads constructor(id: String, x: Float, y: Float, w: Float, h: Float, name: String = "Frame",
                                            rest: JsonObject = JsonObject(emptyMap())) : NoteShape(id, rest) {
    /**
     * name is mirrored into title. Unlike the other classes with a box, w and h here have no
     * defaults.
     */
    init { box(x, y, w, h); this.name = name; title = name }
}

// comment
sealed class CommentElement(id: String, rest: JsonObject) : CanvasElement(id, rest) {
    fun copy(id: String = this.id, x: Float = this.x, y: Float = this.y, text: String = this.text, author: String = this.author,
             resolved: Boolean = this.resolved, replyCount: Int = this.replyCount, rest: JsonObject = this.rest, style: JsonObject = rest) =
        CommentThread(id, x, y, text, author, resolved, replyCount, style)
    companion object {
        // Bits used are id 0, text 3, author 4, resolved 5, replyCount 6 and rest 7. x and y are
        // not parameters, so they always come from s, and bits 1 and 2 do nothing.
        @JvmStatic fun copy(s: CommentElement, id: String?, text: String?, author: String?, resolved: Boolean, replyCount: Int, rest: JsonObject?, mask: Int) =
            s.copy(id = pick(mask, 0, id, s.id), text = pick(mask, 3, text, s.text), author = pick(mask, 4, author, s.author),
                resolved = pick(mask, 5, resolved, s.resolved), replyCount = pick(mask, 6, replyCount, s.replyCount), rest = pick(mask, 7, rest, s.rest))
    }
}
sealed class CommentShape(id: String, rest: JsonObject) : CommentElement(id, rest)
sealed class TaskPin(id: String, rest: JsonObject) : CommentShape(id, rest)
sealed class IconShape(id: String, rest: JsonObject) : TaskPin(id, rest)
sealed class CheckBox(id: String, rest: JsonObject) : IconShape(id, rest)
class CommentThread @JvmOverloads constructor(id: String, x: Float, y: Float, text: String = "", author: String = "", resolved: Boolean = false,
                                             replyCount: Int = 0, rest: JsonObject = JsonObject(emptyMap())) : CheckBox(id, rest) {
    init {
        // resolved is mirrored into done, and replyCount into both count and index.
        this.x = x; this.y = y; this.text = text; this.author = author; this.resolved = resolved; done = resolved
        this.replyCount = replyCount; count = replyCount; index = replyCount
    }
}

// table
sealed class FrameShape(id: String, rest: JsonObject) : CanvasElement(id, rest) {
    fun copy(id: String = this.id, x: Float = this.x, y: Float = this.y, w: Float = this.w, h: Float = this.h, rows: Int = this.rows,
             cols: Int = this.cols, cells: List<List<String>> = this.cells, rest: JsonObject = this.rest, style: JsonObject = rest) =
        TableElement(id, x, y, w, h, rows, cols, cells, style)
    companion object {
        // Bits 0 to 8 select id, x, y, w, h, rows, cols, cells and rest. A null cells or rest
        // falls back to s.
        @JvmStatic fun copy(s: FrameShape, id: String?, x: Float, y: Float, w: Float, h: Float, rows: Int, cols: Int, cells: List<List<String>>?,
                            rest: JsonObject?, mask: Int) =
            s.copy(pick(mask, 0, id, s.id), pick(mask, 1, x, s.x), pick(mask, 2, y, s.y), pick(mask, 3, w, s.w), pick(mask, 4, h, s.h),
                pick(mask, 5, rows, s.rows), pick(mask, 6, cols, s.cols), pick(mask, 7, cells, s.cells), pick(mask, 8, rest, s.rest))
    }
}
sealed class TableShape(id: String, rest: JsonObject) : FrameShape(id, rest)
sealed class StretchShape(id: String, rest: JsonObject) : TableShape(id, rest)
class TableElement @JvmOverloads constructor(id: String, x: Float, y: Float, w: Float = 240f, h: Float = 120f, rows: Int = 3, cols: Int = 3,
                                            cells: List<List<String>> = emptyList(), rest: JsonObject = JsonObject(emptyMap())) : StretchShape(id, rest) {
    /**
     * cells is stored as given, and its size is not checked against rows and cols. An empty list
     * is the default for a 3 by 3 table.
     */
    init { box(x, y, w, h); this.rows = rows; this.cols = cols; columns = cols; this.cells = cells }
}

// stamp
sealed class StampElement(id: String, rest: JsonObject) : CanvasElement(id, rest) {
    /**
     * Returns a CenterLabel. This family has no mask-based companion copy, so every change goes
     * through the named arguments.
     */
    fun copy(id: String = this.id, x: Float = this.x, y: Float = this.y, emoji: String = this.emoji, author: String = this.author,
             size: Float = this.size, rest: JsonObject = this.rest, style: JsonObject = rest) = CenterLabel(id, x, y, emoji, author, size, style)
}
sealed class CenteredLabel(id: String, rest: JsonObject) : StampElement(id, rest)
sealed class DotShape(id: String, rest: JsonObject) : CenteredLabel(id, rest)
class CenterLabel @JvmOverloads constructor(id: String, x: Float, y: Float, emoji: String = "\u2b50", author: String = "", size: Float = 30f,
                                           rest: JsonObject = JsonObject(emptyMap())) : DotShape(id, rest) {
    /**
     * emoji is mirrored into text and size into fontSize; the default size is 30.
     */
    init { this.x = x; this.y = y; this.emoji = emoji; text = emoji; this.author = author; this.size = size; fontSize = size }
}

// any other type, kept whole
sealed class GroupShape(id: String, rest: JsonObject) : CanvasElement(id, rest)
sealed class NonVisualShape(id: String, rest: JsonObject) : GroupShape(id, rest)
sealed class PlainShape(id: String, rest: JsonObject) : NonVisualShape(id, rest)
sealed class GroupItem(id: String, rest: JsonObject) : PlainShape(id, rest)
/**
 * Only id and the raw JSON are set, so every typed field keeps the CanvasElement default.
 */
class UnknownElement(id: String, raw: JsonObject) : GroupItem(id, raw)
