// Stand-in (Compose UI): PointerInputScope, the receiver of a pointer-input block; events come from the host's channel.
package androidx.compose.ui.input.pointer

import kotlinx.coroutines.channels.Channel
import unnamed.PointerEvent

open class PointerInputScope(
    /** Packed IntSize of the node (width shl 32 or height). */
    @JvmField val size: Long,
) {
    @JvmField val events = Channel<PointerEvent>(Channel.UNLIMITED)

    suspend fun awaitPointerEvent(): PointerEvent = events.receive()
}
