/*
 * Thin adapters. ExportBlock casts loosely typed arguments into a BoardExporter, share forwards to
 * ShapeGeometry.shareFile, DEFAULT exposes AnnotationPainter.strokeColors, and ShapeRenderer.draw
 * hands the scope to g.
 */
package unnamed

import android.content.Context
import java.io.File

fun ExportBlock(context: Context?, board: Any?, title: Any?, completion: Any?, mode: Int) =
    BoardExporter(context, board as MutableIdList<*>, title as wq0, completion as dp?, mode)

object ShareHelper {
    @JvmField val defaults = Unit

    @JvmStatic fun share(context: Context?, file: File, type: String) = ShapeGeometry.shareFile(context, file, type)
}

// The board's JSON settings and palette that BoardExporter touches before exporting.
object BoardFileJson

object ColorPatterns {
    @JvmField val DEFAULT: List<String> = AnnotationPainter.strokeColors
}

fun ShapeRenderer.draw(scope: bw) {
    g(scope)
}
