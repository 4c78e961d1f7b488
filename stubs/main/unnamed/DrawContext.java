// Stand-in (Compose UI graphics): DrawScope.drawContext (a = transform b2, n/w = size get/set, j = canvas with m save / j restore)
package unnamed;

public class DrawContext {
    public final b2 a;
    private final Saver canvas;
    private long size;

    DrawContext(android.graphics.Canvas canvas, long size) {
        this.a = new b2(canvas);
        this.canvas = new Saver(canvas);
        this.size = size;
    }

    public long n() { return size; }

    public void w(long size) { this.size = size; }

    public Saver j() { return canvas; }

    public static final class Saver {
        private final android.graphics.Canvas canvas;

        Saver(android.graphics.Canvas canvas) { this.canvas = canvas; }

        public void m() { canvas.save(); }

        public void j() { canvas.restore(); }
    }
}
