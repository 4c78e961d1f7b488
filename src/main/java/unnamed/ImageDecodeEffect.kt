/*
 * Turns the base64 payload of ImageShape elements into bitmaps and stores them in images under
 * each shape's imageKey. run starts the work as a coroutine on the caller's continuation, and
 * decoding happens on the IO dispatcher. Shapes that already have an entry are skipped, as are
 * shapes whose src lacks "base64,".
 */
package unnamed

import android.graphics.BitmapFactory
import android.util.Base64
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Body of ComposeResult(shapes, imageBitmaps, null, 18): decodes each image element's data URL once into imageBitmaps.
object ImageDecodeEffect {
    @JvmStatic
    fun run(shapes: Any?, images: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { decode(shapes as oc1, images as qc1) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun decode(shapes: oc1, images: qc1) {
        // The loop walks a copy, so shapes can change while decode is suspended without breaking
        // the iteration.
        for (shape in ArrayList<Any?>(shapes)) {
            if (shape !is ImageShape || images[shape.imageKey] != null) continue
            val src = shape.src
            val start = src.indexOf("base64,")
            // The payload begins 7 characters after the marker. For "data:image/png;base64,AAA",
            // start is 15 and the payload starts at index 22.
            if (start < 0) continue
            // A failed or null decode skips the shape and leaves its key empty, so a later run
            // tries it again.
            val bitmap = withContext(Dispatchers.IO) {
                runCatching { Base64.decode(src.substring(start + 7), 0).let { BitmapFactory.decodeByteArray(it, 0, it.size) } }.getOrNull()
            } ?: continue
            images[shape.imageKey] = i6(bitmap)
        }
    }
}
