/*
 * Two-argument callback that re-renders one piece of composed content, taking a slot path or an
 * item path according to the kind fixed by its constructor. Each constructor captures key, index,
 * owner, content and changed flags; invoke casts its first argument to the composer and passes the
 * captured values on.
 */
package unnamed;

public final class ComposeLambda extends ArityLambda implements TwoArgFunction {
    /**
     * 0 from the slot constructor, 1 from the item constructor; invoke sends any nonzero value
     * down the item path.
     */
    public final int kind;
    public final Object key;
    public final int index;
    public final Object owner;
    public final Object content;
    public final int changedFlags;

    public ComposeLambda(SlotOwner slotOwner, Object key, int index, Object content, int changedFlags) {
        super(2);
        this.kind = 0;
        this.owner = slotOwner;
        this.key = key;
        this.index = index;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int changedFlags = this.changedFlags;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    RecomposeContext composer = (RecomposeContext) composerArg;
                    ((Number) changedArg).intValue();
                    SlotOwner slotOwner = (SlotOwner) owner;
                    // Bit 1 is always forced on before updateChangedFlags, so captured flags 6 go
                    // in as 7.
                    int flags = RecomposeUtils.updateChangedFlags(changedFlags | 1);
                    SlotRendering.renderSlot(slotOwner, key, index, this.content, composer, flags);
                    return unit;
                }
            default:
                {
                    RecomposeContext composer = (RecomposeContext) composerArg;
                    ((Number) changedArg).intValue();
                    ItemHost host = (ItemHost) owner;
                    ComposableBlock block = (ComposableBlock) this.content;
                    int flags = RecomposeUtils.updateChangedFlags(changedFlags | 1);
                    ItemRendering.renderItem(key, index, host, block, composer, flags);
                    return unit;
                }
        }
    }

    public ComposeLambda(Object key, int index, ItemHost host, ComposableBlock block, int changedFlags) {
        super(2);
        this.kind = 1;
        this.key = key;
        this.index = index;
        this.owner = host;
        this.content = block;
        this.changedFlags = changedFlags;
    }
}
