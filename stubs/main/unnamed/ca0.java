// Stand-in (Compose UI): IntrinsicsMeasureScope (a measure scope over an intrinsic scope and a layout direction).
package unnamed;

public final class ca0 implements MeasureContext {
    public final t90 scope;
    public final Object layoutDirection;

    public ca0(t90 scope, Object layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public Object getLayoutDirection() {
        return layoutDirection;
    }
}
