package unnamed

import android.content.Context
import android.media.RingtoneManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * LaunchedEffect of the timer, keyed by its status: while running it ticks (tick + 1, which redraws
 * "MM:SS") and sounds the alarm once when the remaining time reaches 0.
 */
class ContextEffect(
    val context: Context, val status: wq0, val tick: wq0, val endEpoch: wq0, val remain: wq0, val minutes: wq0,
    val alarmFired: wq0, completion: Any?,
) : z20 {
    override fun f(a: Any?, b: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(b as Continuation<Unit>)
    }

    private suspend fun run() {
        while (status.value == "running") {
            tick.value = (tick.value as Int) + 1
            if (AnnotationPainter.remainingMillis(status, endEpoch, remain, minutes) <= 0L && alarmFired.value != true) {
                alarmFired.value = true
                runCatching { RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))?.play() }
            }
            delay(250L)
        }
    }
}
