package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream

// The image-import block run on the IO dispatcher: reads the picked Uri, scales it to at most 1024 px and
// returns Triple(data URL, board width, board height) (at most 480 wide on the board), or null.
class ImageDecodeTask(private val context: Context?, private val uri: Uri?, private val unused: Any?, private val arity: Int) :
    Function2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runCatching {
        val bytes = context!!.contentResolver.openInputStream(uri!!)!!.use { it.readBytes() }
        val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)!!
        val scale = minOf(1f, 1024f / maxOf(decoded.width, decoded.height))
        val bitmap = Bitmap.createScaledBitmap(decoded, maxOf(1, (decoded.width * scale).toInt()), maxOf(1, (decoded.height * scale).toInt()), true)
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        val onBoard = minOf(1f, 480f / bitmap.width)
        TripleValue("data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP), bitmap.width * onBoard, bitmap.height * onBoard)
    }.getOrNull()
}
