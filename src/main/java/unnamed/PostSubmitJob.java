/*
 * Submit action for the board's text editors, built by one of two constructors that fill one
 * shared set of fields with different meanings: in the label form anchor is the tap position and
 * payload the edit-state holder, in the comment form anchor is the current user and payload the
 * thread's replies. invoke reads the draft text, changes the item list, and hands the undo stacks,
 * sync state and board id to AnnotationPainter so the change is recorded and propagated. Every
 * path returns the unit value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PostSubmitJob implements ComposeAction {
    // 0 adds or edits a text label, 1 posts a comment or a reply to a comment thread
    public final int variant;
    public final BoardItem target;
    public final Object anchor;
    public final ItemList items;
    public final MutableValue draftText;
    public final MutableValue auxState;
    public final ItemList undoStack;
    public final ItemList redoStack;
    public final MutableValue syncState;
    public final ActionSet actions;
    public final TaskScope scope;
    public final MutableValue statusState;
    public final String boardId;
    public final MutableValue savedState;
    public final Object payload;

    /**
     * Label form: target is null for a new label, and then position must be non-null for anything
     * to be added.
     */
    public PostSubmitJob(ActionSet actions, TaskScope scope, LabelShape target, MutableValue draftText, MutableValue auxState, MutableValue syncState, MutableValue statusState, MutableValue savedState, MutableValue editState, PackedPoint position, ItemList items, ItemList undoStack, ItemList redoStack, String boardId) {
        this.variant = 0;
        this.target = target;
        this.anchor = position;
        this.items = items;
        this.draftText = draftText;
        this.auxState = auxState;
        this.undoStack = undoStack;
        this.redoStack = redoStack;
        this.syncState = syncState;
        this.actions = actions;
        this.scope = scope;
        this.statusState = statusState;
        this.boardId = boardId;
        this.savedState = savedState;
        this.payload = editState;
    }

    /**
     * Comment form: user may be null, and the author is then written as "You".
     */
    public PostSubmitJob(ActionSet actions, TaskScope scope, CommentThread target, RepliesList replies, MutableValue draftText, MutableValue auxState, MutableValue syncState, MutableValue statusState, MutableValue savedState, ItemList items, ItemList undoStack, ItemList redoStack, BoardUser user, String boardId) {
        this.variant = 1;
        this.target = target;
        this.anchor = user;
        this.draftText = draftText;
        this.auxState = auxState;
        this.items = items;
        this.undoStack = undoStack;
        this.redoStack = redoStack;
        this.syncState = syncState;
        this.actions = actions;
        this.scope = scope;
        this.statusState = statusState;
        this.boardId = boardId;
        this.savedState = savedState;
        this.payload = replies;
    }

    @Override
    public final Object invoke() {
        int kind = variant;
        UnitValue unit = UnitValue.INSTANCE;
        Object obj = this.payload;
        MutableValue draft = this.draftText;
        Object obj2 = this.anchor;
        switch (kind) {
            case 0: {
                LabelShape labelShape = (LabelShape) target;
                PackedPoint packedPoint = (PackedPoint) obj2;
                MutableValue editState = (MutableValue) obj;
                // A new label needs a position; a blank draft adds nothing, and the editor is
                // still closed below.
                if (labelShape == null && packedPoint != null) {
                    long packed = packedPoint.packed;
                    if (!TextHelpers.isBlank((String) draft.getValue())) {
                        // The new label sits 24 units below the tapped y, so a tap at (100, 50)
                        // yields (100, 74); it gets a fresh random id, and the draft as its text.
                        items.add(new LabelShape(AnnotationPainter.randomShortId(), PackedPoint.x(packed), PackedPoint.y(packed) + 24.0f, 24.0f, (String) auxState.getValue(), (String) draft.getValue()));
                        // notifyChanged runs only after the list changed, so a blank draft leaves
                        // undo history untouched.
                        AnnotationPainter.notifyChanged(undoStack, redoStack, items, syncState, actions, scope, statusState, boardId, savedState);
                    }
                } else if (labelShape != null) {
                    // Editing replaces the item with the same id by a copy carrying the new text;
                    // unlike the add path, the draft is written without a blank check.
                    AnnotationPainter.replaceItemById(items, labelShape.id, LabelShape.copy(labelShape, null, null, (String) draft.getValue(), false, false, null, null, 991));
                    AnnotationPainter.notifyChanged(undoStack, redoStack, items, syncState, actions, scope, statusState, boardId, savedState);
                }
                // Clearing editState closes the label editor on every path, including a blank new
                // label or a null target with no position.
                editState.setValue(null);
                return unit;
            }
            default: {
                CommentThread thread = (CommentThread) target;
                BoardUser user = (BoardUser) obj2;
                RepliesList repliesList = (RepliesList) obj;
                // The draft is trimmed first, so whitespace-only input counts as empty and only
                // clears auxState without touching the thread.
                String text = TextHelpers.trim((String) draft.getValue()).toString();
                if (text.length() == 0) {
                    auxState.setValue(null);
                } else if (TextHelpers.isBlank(thread.text)) {
                    AnnotationPainter.updateItem(items, thread, auxState, undoStack, redoStack, syncState, actions, scope, statusState, boardId, savedState, CommentThread.copy(thread, null, text, user != null ? (String) user.name : "You", false, 0, null, 231));
                } else {
                    // Otherwise the existing replies are copied into a new list, and a reply map
                    // with author, text and an empty ts string is appended.
                    ArrayList arrayList = new ArrayList();
                    Iterator it = repliesList.items.iterator();
                    while (it.hasNext()) {
                        JsonItem reply = (JsonItem) it.next();
                        arrayList.add(reply);
                    }
                    JsonMapBuilder builder = new JsonMapBuilder();
                    ComposeRuntime.putString(builder, "author", user != null ? (String) user.name : "You");
                    ComposeRuntime.putString(builder, "text", text);
                    ComposeRuntime.putString(builder, "ts", "");
                    arrayList.add(builder.build());
                    RepliesList repliesList2 = new RepliesList(arrayList);
                    // The thread's style map is copied entry by entry in insertion order and only
                    // its replies key is overwritten, so the other style entries survive the
                    // update.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    for (Map.Entry entry : thread.style.entries.entrySet()) {
                        String key = (String) entry.getKey();
                        JsonItem value = (JsonItem) entry.getValue();
                        linkedHashMap.put(key, value);
                    }
                    linkedHashMap.put("replies", repliesList2);
                    JsonMap style = new JsonMap(linkedHashMap);
                    // The count passed to copy is the new list size, so a thread with two replies
                    // gets 3.
                    AnnotationPainter.updateItem(items, thread, auxState, undoStack, redoStack, syncState, actions, scope, statusState, boardId, savedState, CommentThread.copy(thread, null, null, null, false, repliesList2.items.size(), style, 63));
                }
                return unit;
            }
        }
    }
}
