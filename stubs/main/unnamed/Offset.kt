// Stand-in (Compose UI geometry): unnamed.Offset (AnnotationPainter.7.kt) is the Offset class ts0
package unnamed

typealias Offset = ts0
