/*
 * Handles a tap on the board by converting the screen point to board coordinates with the current
 * zoom and offset, then acting on the selected tool name: erasing, opening a sticky or text
 * editor, selecting, voting, stamping or opening a comment thread. It shares the board's item
 * list, selection and editor state holders with the rest of the UI. Item additions and removals
 * here are followed by AnnotationPainter.notifyChanged so undo, redo and sync see them, while
 * voting passes the same state into toggleVote. Unknown tool names do nothing.
 */
package unnamed;

public final class ToolActionHandler implements ComposeLambda2 {
    public final ItemList items;
    public final BoardUser user;
    public final ItemList selection;
    public final MutableValue zoom;
    public final MutableValue offsetX;
    public final MutableValue toolName;
    public final MutableValue editingSticky;
    public final MutableValue editingLabel;
    public final MutableValue activeStamp;
    public final ItemList undoStack;
    public final ItemList redoStack;
    public final MutableValue syncState;
    public final ActionSet actions;
    public final TaskScope scope;
    public final MutableValue statusState;
    public final String boardId;
    public final MutableValue savedState;
    public final MutableValue replyingTo;
    public final MutableValue selectedConnector;

    public ToolActionHandler(ItemList items, BoardUser user, ItemList selection, MutableValue zoom, MutableValue offsetX, MutableValue toolName, MutableValue editingSticky, MutableValue editingLabel, MutableValue activeStamp, ItemList undoStack, ItemList redoStack, MutableValue syncState, ActionSet actions, TaskScope scope, MutableValue statusState, String boardId, MutableValue savedState, MutableValue replyingTo, MutableValue selectedConnector) {
        this.items = items;
        this.user = user;
        this.selection = selection;
        this.zoom = zoom;
        this.offsetX = offsetX;
        this.toolName = toolName;
        this.editingSticky = editingSticky;
        this.editingLabel = editingLabel;
        this.activeStamp = activeStamp;
        this.undoStack = undoStack;
        this.redoStack = redoStack;
        this.syncState = syncState;
        this.actions = actions;
        this.scope = scope;
        this.statusState = statusState;
        this.boardId = boardId;
        this.savedState = savedState;
        this.replyingTo = replyingTo;
        this.selectedConnector = selectedConnector;
    }

    @Override
    public final Object selectTool(Object packedPoint) {
        long packed = ((PackedPoint) packedPoint).packed;
        // Every hit test and new item position below uses this converted point, not the raw tap.
        long scalePointDelta = AnnotationPainter.scalePointDelta(this.zoom, this.offsetX, packed);
        String str = (String) this.toolName.getValue();
        // Switching on hashCode and then confirming with equals keeps a hash collision from
        // running the wrong tool; a colliding name just breaks out.
        switch (str.hashCode()) {
            case -1295138164:
                if (str.equals("eraser")) {
                    BoardItem findItemAt = AnnotationPainter.findItemAt(this.items, scalePointDelta);
                    // Locked items stay in place; a miss or a locked hit changes nothing and
                    // records no history.
                    if (findItemAt != null && !AnnotationPainter.isLocked(findItemAt)) {
                        this.items.remove(findItemAt);
                        // cleanupItems runs after the removal and before notifyChanged, so the
                        // notified state already includes the cleanup.
                        AnnotationPainter.cleanupItems(this.items);
                        AnnotationPainter.notifyChanged(this.undoStack, this.redoStack, this.items, this.syncState, this.actions, this.scope, this.statusState, this.boardId, this.savedState);
                    }
                }
                break;
            case -892259863:
                if (str.equals("sticky")) {
                    // A ThreadState with no item and a position opens the sticky editor for a new
                    // note at that point; nothing is added to items here.
                    this.editingSticky.setValue(new ThreadState(null, new PackedPoint(scalePointDelta)));
                }
                break;
            case 3194991:
                if (str.equals("hand")) {
                    BoardItem handItem = AnnotationPainter.findItemAt(this.items, scalePointDelta);
                    // With no item hit, a nearby connector is selected instead and the item
                    // selection is left untouched; with neither hit, the selection is cleared.
                    if (handItem == null) {
                        Connector handConnector = AnnotationPainter.findNearestConnector(this.items, scalePointDelta);
                        if (handConnector != null) {
                            this.selectedConnector.setValue(handConnector);
                            break;
                        }
                        this.selection.clear();
                        break;
                    }
                    // Tapping an item makes it the only selected id, then opens the editor for its
                    // type: stickies and labels through a ThreadState holding the item and no
                    // position, comment threads through replyingTo.
                    this.selection.clear();
                    this.selection.add(handItem.getId());
                    AnnotationPainter.syncSelection(this.selection, this.items);
                    if (handItem instanceof StickyNote) {
                        this.editingSticky.setValue(new ThreadState(handItem, null));
                    } else if (handItem instanceof LabelShape) {
                        this.editingLabel.setValue(new ThreadState(handItem, null));
                    } else if (handItem instanceof CommentThread) {
                        this.replyingTo.setValue((CommentThread) handItem);
                    }
                }
                break;
            case 3556653:
                if (str.equals("text")) {
                    // Same pattern as sticky: no item and a position mean a new label at that
                    // point.
                    this.editingLabel.setValue(new ThreadState(null, new PackedPoint(scalePointDelta)));
                }
                break;
            case 3625706:
                if (str.equals("vote")) {
                    BoardItem findItemAt2 = AnnotationPainter.findItemAt(this.items, scalePointDelta);
                    String str3;
                    // Items take precedence over connectors; if neither is hit the vote is
                    // skipped.
                    if (findItemAt2 != null) {
                        str3 = findItemAt2.getId();
                    } else {
                        Connector findNearestConnector = AnnotationPainter.findNearestConnector(this.items, scalePointDelta);
                        if (findNearestConnector == null) {
                            break;
                        }
                        str3 = findNearestConnector.id;
                    }
                    AnnotationPainter.toggleVote(this.user, this.items, this.statusState, this.undoStack, this.redoStack, this.syncState, this.actions, this.scope, this.boardId, this.savedState, str3);
                }
                break;
            case 109757379:
                if (str.equals("stamp")) {
                    // The stamp is placed at the converted point with the active stamp text, the
                    // user's name or "You" when no user is set, and 30 as its next argument.
                    this.items.add(new CenterLabel(AnnotationPainter.randomShortId(), PackedPoint.x(scalePointDelta), PackedPoint.y(scalePointDelta), (String) this.activeStamp.getValue(), this.user != null ? (String) this.user.name : "You", 30.0f, AnnotationPainter.defaultStyle));
                    AnnotationPainter.notifyChanged(this.undoStack, this.redoStack, this.items, this.syncState, this.actions, this.scope, this.statusState, this.boardId, this.savedState);
                }
                break;
            case 950398559:
                if (str.equals("comment")) {
                    BoardItem findItemAt3 = AnnotationPainter.findItemAt(this.items, scalePointDelta);
                    CommentThread thread;
                    // Tapping an existing thread reopens it; anywhere else creates a thread with
                    // empty text, stores it and notifies before replyingTo points at it, and that
                    // empty text makes PostSubmitJob turn the first submitted comment into the
                    // thread's main text.
                    if (findItemAt3 instanceof CommentThread) {
                        thread = (CommentThread) findItemAt3;
                    } else {
                        thread = new CommentThread(AnnotationPainter.randomShortId(), PackedPoint.x(scalePointDelta), PackedPoint.y(scalePointDelta), "", this.user != null ? (String) this.user.name : "You", false, 0, AnnotationPainter.defaultStyle);
                        this.items.add(thread);
                        AnnotationPainter.notifyChanged(this.undoStack, this.redoStack, this.items, this.syncState, this.actions, this.scope, this.statusState, this.boardId, this.savedState);
                    }
                    this.replyingTo.setValue(thread);
                }
                break;
            default:
                break;
        }
        return UnitValue.INSTANCE;
    }
}
