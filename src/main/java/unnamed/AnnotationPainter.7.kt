package unnamed

import java.util.UUID

fun getStringOrDefault(json: JsonObject, key: String, default: String): String {
    // A JSON null counts as missing and yields the default.
    return json.get(key)?.jsonPrimitive?.let { if (it is JsonNull) null else it.content } ?: default
}

fun replaceCell(table: TableElement, row: Int, col: Int, value: String): TableElement {
    // A row or col outside the table leaves every cell as it was.
    val rows = table.rows.mapIndexed { rowIndex, rowValues ->
        if (rowIndex == row) {
            rowValues.mapIndexed { colIndex, old -> if (colIndex == col) value else old }
        } else rowValues
    }
    return table.copy(rows = rows)
}

fun buildSeries(points: List<Offset>): PathBuilder {
    val path = createPath()
    // An empty list yields a path with no moveTo.
    if (points.isEmpty()) return path
    path.moveTo(points[0].x, points[0].y)
    for (point in points.drop(1)) {
        val x = point.x
        val y = point.y
        path.lineTo(x, y)
    }
    // Closing the contour joins the last point back to the first, so the series is drawn as a
    // closed shape.
    path.internalPath.close()
    return path
}

/**
 * Takes the first group of the UUID text: eight hex digits, such as "3f2a9c1e".
 */
fun randomShortId(): String = UUID.randomUUID().toString().take(8)

// Replaces the element with the same id, selects the updated one and refreshes the dependent state.
fun updateItem(items: MutableList<CanvasItem>, base: CanvasElement, selected: MutableState<CanvasElement?>, stack: MutableList<List<CanvasItem>>, redoStack: MutableList<List<CanvasItem>>, items2: MutableState<List<CanvasItem>>, statusWriter: ActionSet, scope: CoroutineScope, mode: MutableState<Mode>, strokeColor: String, strokeWidth: MutableState<Float>, updated: CanvasElement) {
    val idx = items.indexOfFirst { it.id == base.id }
    // When no item has base.id, the list stays unchanged, but the updated element is still
    // selected and the state refreshed.
    if (idx >= 0) items[idx] = updated
    selected.value = updated
    refreshItems(stack, redoStack, items, items2, statusWriter, scope, mode, strokeColor, strokeWidth)
}

fun MutableState<Int>.readInt(): Int = value

fun MutableState<Int>.writeInt(value: Int) {
    this.value = value
}

fun MutableState<String>.readString(): String = value

fun MutableState<Offset?>.readOffset(): Offset? = value
