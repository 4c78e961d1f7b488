// Stand-in (Compose UI): the running pointer-input handler of one SuspendPointerInputElement on a node; the host
// feeds it events. It survives recompositions while the element's keys stay equal.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PointerHandler(element: Any) {
    private val keys = keysOf(element)
    private val scope = PointerInputScope((ComposeHost.CANVAS_WIDTH.toLong() shl 32) or ComposeHost.CANVAS_HEIGHT.toLong())
    /**
     * Compose starts the block on the first pointer event, in the node's scope; this stub starts
     * it at once on GlobalScope.
     */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    private val job: Job = GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
        @Suppress("UNCHECKED_CAST")
        val block = (element as SuspendPointerInputElement).block as suspend PointerInputScope.() -> Unit
        scope.block()
    }

    fun sameKeys(element: Any): Boolean = keysOf(element) == keys

    fun cancel() {
        job.cancel()
    }

    fun send(type: Int, x: Float, y: Float) {
        val p = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        scope.events.trySend(PointerEvent(type, kz0(p)))
    }

    private companion object {
        fun keysOf(element: Any): List<Any?> {
            val e = element as SuspendPointerInputElement
            return listOf(e.key1, e.key2, e.keys?.toList())
        }
    }
}
