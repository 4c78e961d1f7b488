package unnamed

import android.content.Context
import java.io.File

// First-commit classes that other files reach under another name.
typealias IndexedRestart = ScreenContent
typealias ComponentRunner = UriPickHandler
typealias OptionsDialogBody = VersionListContent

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
