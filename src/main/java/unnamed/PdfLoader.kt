package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Compose's Alignment constants (the same objects as p2's) merged with the board-list call.
object PdfLoader {
    @JvmField val e = p2.e
    @JvmField val g = p2.g
    @JvmField val i = p2.i
    @JvmField val k = p2.k
    @JvmField val l = p2.l
    @JvmField val m = p2.m
    @JvmField val q = p2.q
    @JvmField val centerHorizontally = p2.r

    suspend fun fetchBoards(): List<Board?> = withContext(Dispatchers.IO) { BoardClient.listBoards() }
}
