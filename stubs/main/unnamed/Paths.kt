// Stand-in (Compose UI graphics): Path() factory createPath (AnnotationPainter.buildSeries) making the graphics PathBuilder
package unnamed

fun createPath(): PathBuilder = PathBuilder(1)
