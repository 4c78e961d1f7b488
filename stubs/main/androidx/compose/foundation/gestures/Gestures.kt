// Stand-in (Compose foundation): awaitFirstDown, detectDragGestures, detectTapGestures over the stand-in's pointer events.
// Callbacks take ts0 offsets (a PackedPoint) and may return anything, so z20/x20/v20 objects fit directly.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputScope
import unnamed.PointerEvent
import unnamed.kz0
import unnamed.ts0

/**
 * Fixed at 8 pixels here, whereas Compose reads touch slop from the view configuration.
 */
private const val TOUCH_SLOP = 8f

private fun x(p: Long) = Float.fromBits((p ushr 32).toInt())
private fun y(p: Long) = Float.fromBits(p.toInt())
private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

suspend fun PointerInputScope.awaitFirstDown(): kz0 {
    while (true) {
        val e = awaitPointerEvent()
        if (e.type == PointerEvent.DOWN) return e.change
    }
}

suspend fun PointerInputScope.detectDragGestures(
    onDragStart: (ts0) -> Any? = {},
    onDragEnd: () -> Any? = {},
    onDragCancel: () -> Any? = {},
    onDrag: (kz0, ts0) -> Any?,
) {
    while (true) {
        val down = awaitFirstDown()
        var last = down.c
        var started = false
        while (true) {
            val e = awaitPointerEvent()
            if (e.type == PointerEvent.UP) {
                if (started) onDragEnd()
                break
            }
            if (e.type == PointerEvent.DOWN) {
                if (started) onDragCancel()
                break
            }
            val p = e.change.c
            if (!started) {
                if (kotlin.math.hypot(x(p) - x(down.c), y(p) - y(down.c)) < TOUCH_SLOP) continue
                started = true
                onDragStart(ts0.a(down.c))
            }
            onDrag(e.change, ts0.a(pack(x(p) - x(last), y(p) - y(last))))
            last = p
        }
    }
}

/**
 * onLongPress is never called in this stub, unlike Compose, which calls it once a press outlasts
 * the long-press timeout.
 */
suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((ts0) -> Any?)? = null,
    onLongPress: ((ts0) -> Any?)? = null,
    onTap: ((ts0) -> Any?)? = null,
) {
    var lastTapTime = Long.MIN_VALUE / 2
    var lastTap = 0L
    while (true) {
        val down = awaitFirstDown()
        var moved = false
        var up: kz0
        while (true) {
            val e = awaitPointerEvent()
            val p = e.change.c
            if (kotlin.math.hypot(x(p) - x(down.c), y(p) - y(down.c)) > TOUCH_SLOP) moved = true
            if (e.type == PointerEvent.UP) {
                up = e.change
                break
            }
        }
        if (moved) continue
        val now = android.os.SystemClock.uptimeMillis()
        val near = kotlin.math.hypot(x(up.c) - x(lastTap), y(up.c) - y(lastTap)) < 100f
        if (onDoubleTap != null && now - lastTapTime < 300 && near) {
            lastTapTime = Long.MIN_VALUE / 2
            onDoubleTap(ts0.a(down.c))
        } else {
            lastTapTime = now
            lastTap = up.c
            // Fires at once here; Compose with onDoubleTap set waits out the double-tap timeout
            // first.
            onTap?.invoke(ts0.a(down.c))
        }
    }
}
