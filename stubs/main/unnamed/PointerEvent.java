// Stand-in (Compose UI): PointerEvent, one pointer step (DOWN, MOVE, UP) with its change.
package unnamed;

public final class PointerEvent {
    public static final int DOWN = 0, MOVE = 1, UP = 2;
    public final int type;
    public final kz0 change;

    public PointerEvent(int type, kz0 change) {
        this.type = type;
        this.change = change;
    }
}
