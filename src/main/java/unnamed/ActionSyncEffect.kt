package unnamed

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * LaunchedEffect of the session: sends the local laser point while it is held, drops remote laser
 * points older than 1300 ms and redraws (revision + 1) while any are fading.
 */
class ActionSyncEffect(val actions: ActionSet, val laser: wq0, val revision: wq0, completion: Any?) : z20 {
    override fun f(a: Any?, b: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(b as Continuation<Unit>)
    }

    private suspend fun run() {
        var lastSent: Any? = null
        while (true) {
            val point = laser.value as ts0?
            if (point != null && point !== lastSent) {
                actions.sendLaser(ts0.f(point.a), ts0.g(point.a))
            }
            lastSent = point
            val lasers = actions.lasers
            if (lasers.isNotEmpty()) {
                val now = SystemClock.uptimeMillis()
                lasers.values.removeAll { now - it.time > 1300L }
                revision.value = (revision.value as Int) + 1
            }
            delay(60L)
        }
    }
}
