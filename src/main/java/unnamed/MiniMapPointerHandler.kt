/*
 * Runs tap detection on the PointerInputScope passed as a. Each tap is mapped from minimap pixels
 * back to board coordinates by dividing by scale and adding the origin, which inverts
 * MiniMapContent's mapping.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Minimap taps: maps the tap back to board coordinates and hands them to onTap (MiniMapCenterAction). */
class MiniMapPointerHandler(val onTap: CoroutineScope2, val scale: Float, val originX: Float, val originY: Float, completion: Any?) : CoroutineScope2 {
    override fun f(a: Any?, b: Any?): Any? {
        // For example, with scale 0.1 and originX -500, a tap 30 pixels in gives board x -500 +
        // 300 = -200.
        val body: suspend () -> Unit = {
            (a as PointerInputScope).detectTapGestures(onTap = { o -> onTap.invoke(originX + ts0.f(o.a) / scale, originY + ts0.g(o.a) / scale) })
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(b as Continuation<Unit>)
    }
}
