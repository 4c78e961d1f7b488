package unnamed;

/** onSizeChanged of the canvas: stores the measured IntSize in the canvas size state. */
public final class CanvasSizeCallback implements ComposeLambda2 {
    public final wq0 sizeState;

    public CanvasSizeCallback(wq0 sizeState) {
        this.sizeState = sizeState;
    }

    @Override
    public final Object g(Object size) {
        this.sizeState.setValue(size instanceof k90 ? size : new k90(((Number) size).longValue()));
        return an1.a;
    }
}
