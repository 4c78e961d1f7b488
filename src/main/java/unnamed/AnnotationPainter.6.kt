package unnamed

import android.graphics.DashPathEffect
import android.os.SystemClock
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

object AnnotationPainter {

    /**
     * Draws every shape in list order, then vote badges, selection outlines, handles, the marquee,
     * the stroke and connector in progress, remote cursors, pings and the laser. Each layer is
     * drawn on top of the one before, in board coordinates after pan and zoom.
     */
    @JvmStatic
    fun drawBoard(
        revisionState: wq0<Int>,
        panState: wq0<ts0>,
        zoomState: wq0<Float>,
        shapes: oc1<Shape>,
        selectedIds: oc1<String>,
        presence: Presence,
        textMeasurer: dj1,
        images: qc1<String, i6>,
        darkThemeState: wq0<Boolean>,
        accentColor: Long,
        selectionState: wq0<aw0<ts0, ts0>?>,
        strokePointsState: wq0<List<ts0>>,
        strokeColorState: wq0<String>,
        connectorEndState: wq0<ts0?>,
        connectorSourceState: wq0<String?>,
        laserState: wq0<ts0?>,
        scope: bw
    ) {
        // Read so that the drawing is redone whenever the board changes.
        readRevision(revisionState)
        // The pan offsets are read once into locals so that the negated pair applied in the outer
        // finally always matches what was applied here, even if the pan state changes while
        // drawing.
        val panX = ts0.f(readPan(panState))
        val panY = ts0.g(readPan(panState))
        (scope.C().a as b2).v(panX, panY)
        try {
            val zoom = readZoom(zoomState)
            val context = scope.C()
            val previousSize = context.n()
            // Paired with the calls in the inner finally, which restore the saved value even when
            // a shape throws. Without them the zoom set below would stay in effect after drawing.
            context.j().m()
            try {
                (context.a as b2).t(zoom, zoom, 0L)
                val capacity = yn0.T(rj.c0(shapes, 10))
                // Duplicate ids keep the later shape. Connectors and vote badges look up shapes
                // through this map.
                val shapesById = LinkedHashMap<String, Shape>(if (capacity < 16) 16 else capacity)
                for (shape in shapes) {
                    shapesById[shape.id] = shape
                }

                // Shapes are painted in list order, so later shapes cover earlier ones. All
                // overlays below are drawn after every shape.
                for (shape in shapes) {
                    when (shape) {
                        is Freehand -> {
                            // A stroke with a single point has no segment and is skipped.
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
                            // Lines are 38 units apart, starting 12 below the top. Line index 2 is
                            // drawn at y + 88.
                            qj.w0(6, oe1.M(shape.text, arrayOf("\n"))).forEachIndexed { index, line ->
                                us0.e(
                                    scope, textMeasurer, oe1.O(line, 22),
                                    us0.a(shape.x + 14.0f, index * 38.0f + (shape.y + 12.0f)),
                                    mj1(yn0.c(4281811281L), kp0.v(13), null, null, 0L, 0, 0L, 16777212)
                                )
                            }
                        }

                        is TextShape -> {
                            // A font size of 24 is drawn at 18.
                            val fontSize = kp0.E(shape.fontSize * 0.75f, 4294967296L)
                            val color = parseColor(shape.color)
                            val weight = if (shape.bold) n20.i else yn0.L()
                            val style = mj1(color, fontSize, weight, l20.a(if (shape.italic) 1 else 0), 0L, 0, 0L, 16777200)
                            // Any align value other than "center" or "right" is drawn left-aligned
                            // at x. For centred text 120 wide at x = 300, drawing starts at 240.
                            val left = if (shape.align != "center" && shape.align != "right") {
                                shape.x
                            } else {
                                var textWidth = k90.c(dj1.a(textMeasurer, shape.text, style, 0L, 1020).c).toFloat()
                                if (shape.align == "center") {
                                    textWidth /= 2.0f
                                }
                                shape.x - textWidth
                            }
                            // The top is the baseline minus the unscaled font size, even though
                            // the text is drawn at 0.75 of that size.
                            us0.e(scope, textMeasurer, shape.text, us0.a(left, shape.baseline - shape.fontSize), style)
                        }

                        is RectShape -> {
                            val opacity = kp0.h(shape.opacity, 0.0f, 1.0f)
                            val strokeColor = xj.b(opacity, parseColor(shape.color))
                            val dash = if (shape.dashed) {
                                // Dash lengths scale with the stroke, so a width of 2 gives 8
                                // units drawn and 6 skipped.
                                f7(DashPathEffect(floatArrayOf(shape.strokeWidth * 4.0f, shape.strokeWidth * 3.0f), 0.0f))
                            } else {
                                null
                            }
                            val stroke = we1(shape.strokeWidth, 0.0f, 1, 0, dash, 10)
                            val fillName = shape.fill
                            var fill: xj? = null
                            // The fill is left out for null, for "none", and when oe1.G reports
                            // the name as unusable. The stroke is always drawn.
                            if (fillName != null && fillName != "none" && !oe1.G(fillName)) {
                                fill = xj(xj.b(opacity, parseColor(fillName)))
                            }
                            // A negative width or height means the shape extends left or up from
                            // x, y. With x = 100 and width = -40 the rectangle spans 60 to 100.
                            val left = min(shape.x, shape.x + shape.width)
                            val top = min(shape.y, shape.y + shape.height)
                            val width = abs(shape.width)
                            val height = abs(shape.height)
                            val painter = RectShapePainter(shape, fill, strokeColor, left, top, width, height, stroke, dash, textMeasurer)
                            if (shape.rotation == 0.0f) {
                                painter.draw(scope)
                            } else {
                                val rotation = shape.rotation
                                // Rotation is about the rectangle's centre. With left 60 and width
                                // 40 the pivot x is 80.
                                val pivot = us0.a(width / 2.0f + left, height / 2.0f + top)
                                val rotateContext = scope.C()
                                val rotateSize = rotateContext.n()
                                rotateContext.j().m()
                                // Restored in finally so that a rotation never carries over to the
                                // shapes drawn after this one.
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
                                val tip = qj.r0(points).m()
                                val angle = atan2(ts0.g(tip) - ts0.g(from), ts0.f(tip) - ts0.f(from))
                                val head = rt0.d()
                                head.d(ts0.f(tip), ts0.g(tip))
                                // Each wing is 18 units long and sits 0.45 rad (about 26 degrees)
                                // either side of the reversed line direction.
                                val leftAngle = (angle - 0.45f).toDouble()
                                head.c(ts0.f(tip) - cos(leftAngle).toFloat() * 18.0f, ts0.g(tip) - sin(leftAngle).toFloat() * 18.0f)
                                val rightAngle = (angle + 0.45f).toDouble()
                                head.c(ts0.f(tip) - cos(rightAngle).toFloat() * 18.0f, ts0.g(tip) - sin(rightAngle).toFloat() * 18.0f)
                                head.a.close()
                                bw.h0(scope, head, color, null, 60)

                                // The label sits in a pill centred on the connector's midpoint,
                                // padded 6 left and right and 3 top and bottom. Text 50 wide gives
                                // a pill 62 wide.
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
                            val bitmap = images[shape.imageKey]
                            // Sizes are truncated to whole pixels and kept at least 1. A width of
                            // -0.4 becomes 1. The image is placed at x, y; the sign of the size is
                            // dropped.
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

                        is FrameShape -> {
                            val left = min(shape.x, shape.x + shape.width)
                            val top = min(shape.y, shape.y + shape.height)
                            val width = abs(shape.width)
                            val height = abs(shape.height)
                            bw.T(scope, yn0.b(342127752), us0.a(left, top), a3.a(width, height), ao0.d(8.0f, 8.0f), null, 240)
                            bw.T(
                                scope, yn0.c(4287931320L), us0.a(left, top), a3.a(width, height), ao0.d(8.0f, 8.0f),
                                we1(2.0f, 0.0f, 0, 0, f7(DashPathEffect(floatArrayOf(14.0f, 8.0f), 0.0f)), 14), 224
                            )
                            us0.e(
                                scope, textMeasurer, oe1.O(shape.title, 48), us0.a(left + 6.0f, top - 26.0f),
                                mj1(yn0.c(4284773515L), kp0.v(13), n20.h, null, 0L, 0, 0L, 16777208)
                            )
                        }

                        is TaskPin -> {
                            val color = if (shape.done) yn0.c(4287931320L) else yn0.c(4294286859L)
                            bw.T(scope, color, us0.a(shape.x, shape.y), a3.a(34.0f, 26.0f), ao0.d(6.0f, 6.0f), null, 240)
                            // A small triangle under the 34 by 26 badge forms the pin's tail.
                            val tail = rt0.d()
                            tail.d(shape.x + 8.0f, shape.y + 26.0f)
                            tail.c(shape.x + 8.0f, shape.y + 33.0f)
                            tail.c(shape.x + 16.0f, shape.y + 26.0f)
                            tail.a.close()
                            bw.h0(scope, tail, color, null, 60)
                            // Pins show a 1-based number, or a check mark once done.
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
                            // Rows and columns are clamped to at least 1 so the cell sizes below
                            // never divide by zero.
                            val columns = if (shape.columns < 1) 1 else shape.columns
                            val rows = if (shape.rows < 1) 1 else shape.rows
                            val cellWidth = width / columns
                            val cellHeight = height / rows
                            val gridColor = if (isDark(darkThemeState)) yn0.c(4282012496L) else yn0.c(4284773515L)
                            val background = if (isDark(darkThemeState)) yn0.c(4279377951L) else w81.t()
                            bw.p(scope, background, us0.a(left, top), a3.a(width, height), null, 120)
                            // Only interior lines are drawn here; the outer border comes from the
                            // stroked rectangle. With width 300 and 3 columns, lines fall at left
                            // + 100 and left + 200.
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
                                        val rowCells = qj.n0(row, shape.cells)
                                        // A null row or cell is treated as empty text and skipped.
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
                            val style = mj1(0L, kp0.E(shape.fontSize * 0.9f, 4294967296L), null, null, 0L, 0, 0L, 16777213)
                            val layout = dj1.a(textMeasurer, shape.text, style, 0L, 1020)
                            val size = layout.c
                            // The text is centred on centerX and centerY using its measured size.
                            us0.f(scope, layout, us0.a(shape.centerX - k90.c(size) / 2.0f, shape.centerY - k90.b(size) / 2.0f))
                        }

                        is NonVisualShape -> Unit
                    }
                }

                // Vote badges at the top right corner of each shape.
                for (shape in shapes) {
                    val votes = countVotes(shape)
                    if (votes > 0) {
                        val anchor: ts0? = if (shape is Connector) {
                            // A connector whose points cannot be resolved gets no badge.
                            val points = getConnectorPoints(shape, shapesById) ?: continue
                            ts0.a(getMidpoint(points))
                        } else {
                            val bounds = boundsOf(shape)
                            // A non-finite left edge means the shape has no usable bounds, so no
                            // badge is drawn. Otherwise the anchor is the top-right corner.
                            if (!bounds.a.isFinite()) null else ts0.a(us0.a(bounds.c, bounds.b))
                        }
                        if (anchor != null) {
                            val position = anchor.m()
                            val label = "\u25cf" + votes
                            val style = mj1(w81.t(), kp0.v(11), n20.i, null, 0L, 0, 0L, 16777208)
                            val labelSize = dj1.a(textMeasurer, label, style, 0L, 1020).c
                            val badgeWidth = k90.c(labelSize) + 12.0f
                            // The badge's right edge sits 8 units past the anchor, and the badge
                            // is centred vertically on it. A label 20 wide gives a badge 32 wide,
                            // spanning anchor x - 24 to anchor x + 8.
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
                    val shape = findShape(shapes, id)
                    if (shape != null) {
                        val bounds = boundsOf(shape)
                        // Dividing by zoom keeps outlines a constant size on screen. At zoom 2 the
                        // unit is 0.5, so the 4-unit padding is 2 board units, which is 4 pixels.
                        val unit = 1.0f / readZoom(zoomState)
                        val padding = unit * 4.0f
                        // Locked shapes are outlined in a fixed colour instead of the accent
                        // colour.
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
                        // Handles appear only with exactly one selection of a resizable kind that
                        // is not locked. Locked shapes still get an outline.
                        val resizable = shape is RectShape || shape is StickyNote || shape is ImageShape ||
                            shape is FrameShape || shape is TableShape
                        if (resizable && !isLocked(shape)) {
                            val bounds = boundsOf(shape)
                            val bottom = bounds.d
                            val right = bounds.c
                            val top = bounds.b
                            val left = bounds.a
                            // Handles are 9 pixels on screen at any zoom.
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
                    // The marquee corners are normalised so that a drag in any direction gives a
                    // positive size.
                    val minX = min(ts0.f(start), ts0.f(end))
                    val minY = min(ts0.g(start), ts0.g(end))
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
                    // If the source shape is gone, no preview line is drawn.
                    val source = if (sourceId != null) shapes.firstOrNull { it.id == sourceId } else null
                    if (source != null) {
                        val bounds = boundsOf(source)
                        // The preview starts on the source's edge, in the direction of the
                        // pointer, rather than at its centre.
                        val from = getEdgePoint(bounds, bounds.a(), end)
                        val color = parseColor(strokeColorState.value)
                        val width = 2.0f / readZoom(zoomState)
                        bw.N(scope, color, from, end, width, f7(DashPathEffect(floatArrayOf(6.0f, 4.0f), 0.0f)), 464)
                    }
                }

                // Cursors of the other participants.
                for (cursor in presence.cursors.values) {
                    val unit = 1.0f / readZoom(zoomState)
                    val name = cursor.name
                    val x = cursor.x
                    val y = cursor.y
                    // The cursor hue is derived from a hash of the participant's name.
                    var hash = 0L
                    for (i in 0 until name.length) {
                        hash = hash * 31L + name[i].code
                    }
                    // Kotlin's % keeps the sign of a negative hash, so adding 360 and taking %
                    // again keeps the hue in 0..359. For "AB" the hash is 65 * 31 + 66 = 2081,
                    // giving hue 281. Long overflow only wraps, and the same name always gets the
                    // same colour.
                    val color = w81.u(((hash % 360L + 360L) % 360L).toInt())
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
                        val pointX = point.d * unit + x
                        val pointY = point.e * unit + y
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
                    // The label width is estimated from the character count rather than measured:
                    // 5 characters give 44.5 screen units.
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
                val pingColor = yn0.c(4293870660L)
                val now = SystemClock.uptimeMillis()
                for (ping in presence.pings.values) {
                    // ping.time must come from SystemClock.uptimeMillis, or the age is
                    // meaningless. The fade is linear: at 650 ms the alpha factor is 0.5, and
                    // after 1300 ms the ping is not drawn.
                    val age = now - ping.time
                    if (age <= 1300L) {
                        val fade = kp0.h(1.0f - age / 1300.0f, 0.0f, 1.0f)
                        bw.Z(scope, xj.b(0.22f * fade, pingColor), unit * 26.0f, us0.a(ping.x, ping.y), 120)
                        bw.Z(scope, xj.b(fade, pingColor), unit * 9.0f, us0.a(ping.x, ping.y), 120)
                    }
                }
                val laser = readLaserPoint(laserState)
                if (laser != null) {
                    val position = laser.m()
                    bw.Z(scope, xj.b(0.22f, pingColor), unit * 26.0f, position, 120)
                    bw.Z(scope, pingColor, unit * 9.0f, position, 120)
                }
            } finally {
                context.j().j()
                context.w(previousSize)
            }
        } finally {
            (scope.C().a as b2).v(-panX, -panY)
        }
    }
}
