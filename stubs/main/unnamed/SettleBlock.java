// Stand-in (Compose material ripple): the ripple's fade-in (variant 0: radius, centre and alpha to 1) and fade-out (variant 1: alpha to 0) blocks; the stand-in settles at once.
package unnamed;

public final class SettleBlock implements z20 {
    public final SelectionState state;
    public final int variant;

    public SettleBlock(SelectionState state, Object completion, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (variant == 0) {
            state.getAnimX().snapTo(1f);
            state.getAnimY().snapTo(1f);
            state.getAnimAlpha().snapTo(1f);
        } else {
            state.getAnimAlpha().snapTo(0f);
        }
        return an1.a;
    }
}
