// Stand-in (Compose runtime): the composable lambda under the name ComposeResult; the 4-argument form is the
// image-loading LaunchedEffect block of the board (mode 18, body in ImageDecodeEffect).
package unnamed;

public class ComposeResult extends pl {
    public final Object shapes, images;
    public final int mode;

    public ComposeResult(int key, Object block) {
        super(key, block);
        shapes = images = null;
        mode = 0;
    }

    public ComposeResult(Object shapes, Object images, Object completion, int mode) {
        super(0, null);
        this.shapes = shapes;
        this.images = images;
        this.mode = mode;
    }

    @Override
    public Object f(Object a, Object b) {
        return mode == 18 ? ImageDecodeEffect.run(shapes, images, b) : super.f(a, b);
    }
}
