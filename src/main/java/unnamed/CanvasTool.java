/*
 * Defines the contract for a canvas tool that is driven by pointer events. Subclasses must handle
 * press, drag, move and pointer-up, and must report their state. Release, reset, enter and exit
 * are optional hooks that do nothing by default, and the cursor defaults to DefaultCursor.DEFAULT.
 */
package unnamed;

import java.util.Set;

public abstract class CanvasTool {
    public abstract void onPress(PointerEvent pointerEvent, PointerPoint anchor);

    public abstract void onDrag(PointerEvent event);

    public abstract void onPointerUp(PointerEvent event);

    public void onRelease() {
    }

    public void reset() {
    }

    public abstract void onPointerMove(PointerEvent event);

    public void onEnter(Composer composer) {
    }

    public void onExit(Composer composer) {
    }

    /**
     * Takes a raw Set, so the element type is not checked at compile time.
     */
    public abstract void select(Set rightShapeId);

    public PointerIcon getCursor() {
        return DefaultCursor.DEFAULT;
    }

    public abstract boolean isDragging();

    public abstract boolean isEnabled();

    public abstract boolean isSelectable();

    public abstract int getMode();

    public abstract ToolHandle getHandle();
}
