package unnamed

// AnnotationPainter.6.kt draws shapes with RectShapePainter(...).draw(scope); the first commit's ShapeRenderer is that painter.
typealias RectShapePainter = ShapeRenderer

fun ShapeRenderer.draw(scope: bw) {
    g(scope)
}
