/*
 * Draws the editor's bottom bar as a column of rows and carries out what its buttons ask for. f
 * and menu give each button an EditorAction holding this object, a kind number and an argument,
 * and run dispatches on those same numbers. Kinds 0 to 6 set the tool, the stroke colour (also
 * recolouring the selection), the stamp, snap and menu state. Every other kind closes the menu and
 * goes to command, which passes the shared shapes, selection, undo and redo stacks, JSON and save
 * state to AnnotationPainter or CanvasAction.
 */
package unnamed;

import java.util.List;

/**
 * The editor's bottom bar: tool chips, stroke colours (recolouring the selection), stamps, snap,
 * image import, and a commands menu (copy, paste, edit text, align, distribute, templates).
 */
public final class BoardBottomBar implements z20, EditorCommands {
    /**
     * Order matters: f draws a separator before index 8 (laser) and index 10 (rect), so inserting
     * or moving an entry shifts where those separators fall.
     */
    static final String[] TOOLS = {"pen", "hand", "eraser", "sticky", "text", "comment", "stamp", "vote", "laser", "connector", "rect", "ellipse", "line", "diamond", "triangle", "arrow", "star"};
    static final String[] TEMPLATES = {"Brainstorm", "Retrospective", "Mind map", "Flowchart", "Kanban"};
    static final String[] ALIGN = {"left", "cx", "right", "top", "cy", "bottom"};
    /**
     * Built once, on the first f call, and static, so every chip of every instance draws this same
     * icon whatever its tool.
     */
    static Particle toolIcon;

    /**
     * menu enables Copy, align and distribute when this is non-empty, and Edit text only when it
     * holds exactly one id; command reads entry 0 for Edit text.
     */
    public final oc1 selectedIds;
    public final long color;
    public final ActionSet actions;
    public final nq scope;
    public final String boardId;
    public final oc1 shapes;
    public final oc1 undoStack;
    public final oc1 redoStack;
    public final wq0 itemsJson;
    public final wq0 saveStatus;
    public final wq0 boardTitle;
    public final wq0 menuOpen;
    /**
     * Paste is enabled only while this holds a non-null value; Copy hands it to a CanvasAction and
     * Paste to loadBoardFromJson.
     */
    public final wq0 clipboard;
    public final wq0 strokeColor;
    /**
     * Set by Edit text only when the selected shape is a ValueShape; any other result leaves it
     * unchanged.
     */
    public final wq0 valueEdit;
    /**
     * Held as Object and cast to x20 only when the Image button (kind 4) is clicked, so a wrong
     * type fails then, not at construction.
     */
    public final Object launcher;
    public final wq0 tool;
    public final wq0 stampPickerOpen;
    public final wq0 stamp;
    public final wq0 snap;

    public BoardBottomBar(oc1 selectedIds, long color, ActionSet actions, nq scope, String boardId, oc1 shapes, oc1 undoStack, oc1 redoStack, wq0 itemsJson, wq0 saveStatus, wq0 boardTitle, wq0 menuOpen, wq0 clipboard, wq0 strokeColor, wq0 valueEdit,
            Object launcher, wq0 tool, wq0 stampPickerOpen, wq0 stamp, wq0 snap, wq0 zoom, wq0 pan, wq0 revision, int flags) {
        this.selectedIds = selectedIds;
        this.color = color;
        this.actions = actions;
        this.scope = scope;
        this.boardId = boardId;
        this.shapes = shapes;
        this.undoStack = undoStack;
        this.redoStack = redoStack;
        this.itemsJson = itemsJson;
        this.saveStatus = saveStatus;
        this.boardTitle = boardTitle;
        this.menuOpen = menuOpen;
        this.clipboard = clipboard;
        this.strokeColor = strokeColor;
        this.valueEdit = valueEdit;
        this.launcher = launcher;
        this.tool = tool;
        this.stampPickerOpen = stampPickerOpen;
        this.stamp = stamp;
        this.snap = snap;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        sm composer = (sm) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.R();
            return an1.a;
        }
        if (toolIcon == null) {
            toolIcon = new VectorBuilder("Filled.Tool", false).build();
        }
        String current = (String) this.tool.getValue();
        // Each column and row opened here is closed by a matching EditorLayout.end; the final end
        // before return closes this column, so a new row needs its own end.
        EditorLayout.column(composer, androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.b.a, 8.0F, 4.0F, 0));
        EditorLayout.row(composer, yo0.a);
        for (int i = 0; i < TOOLS.length; i++) {
            if (i == 8 || i == 10) {
                AnnotationPainter.drawSeparator(1, composer);
            }
            // A chip is marked selected when its name equals the tool value: tool "laser" marks
            // only the ninth chip, and an unknown value marks none.
            AnnotationPainter.toolChip(toolIcon, TOOLS[i], TOOLS[i].equals(current), this.color, new EditorAction(this, 0, TOOLS[i]), composer, 0);
        }
        EditorLayout.end(composer);
        EditorLayout.row(composer, yo0.a);
        String stroke = (String) this.strokeColor.getValue();
        for (Object hex : GameBoardRenderer.defaultKeys) {
            // The current colour gets the "● " prefix by String.equals, so the same colour written
            // in a different letter case is not marked.
            EditorLayout.button(composer, hex.equals(stroke) ? "● " + hex : (String) hex, new EditorAction(this, 1, hex), true);
        }
        AnnotationPainter.drawSeparator(1, composer);
        EditorLayout.button(composer, "Stamp " + this.stamp.getValue(), new EditorAction(this, 2, null), true);
        EditorLayout.button(composer, (Boolean) this.snap.getValue() ? "Snap on" : "Snap off", new EditorAction(this, 3, null), true);
        EditorLayout.button(composer, "Image", new EditorAction(this, 4, null), true);
        // Commands sets menuOpen to true through kind 5. The call below receives menuOpen's value,
        // a kind 5 EditorAction with false that sets it back, and EditorMenu content built from
        // this object.
        EditorLayout.button(composer, "Commands", new EditorAction(this, 5, true), true);
        w6.a((Boolean) this.menuOpen.getValue(), new EditorAction(this, 5, false), null, 0L, null, null, null, 0L, 0.0F, x4.z(-1370511522, new EditorMenu(this), composer), composer, 48);
        EditorLayout.end(composer);
        if ((Boolean) this.stampPickerOpen.getValue()) {
            EditorLayout.row(composer, yo0.a);
            for (Object emoji : GameBoardRenderer.defaultOptions) {
                EditorLayout.button(composer, (String) emoji, new EditorAction(this, 6, emoji), true);
            }
            EditorLayout.end(composer);
        }
        EditorLayout.end(composer);
        return an1.a;
    }

    /** Items of the commands menu. */
    final void menu(sm composer) {
        // Copy and each align and distribute item need at least one selected id; template items
        // are always enabled.
        boolean any = !this.selectedIds.isEmpty();
        EditorLayout.item(composer, "Copy", new EditorAction(this, 12, null), any);
        EditorLayout.item(composer, "Paste", new EditorAction(this, 7, null), this.clipboard.getValue() != null);
        EditorLayout.item(composer, "Edit text", new EditorAction(this, 8, null), this.selectedIds.size() == 1);
        EditorLayout.item(composer, "Align left", new EditorAction(this, 9, "left"), any);
        EditorLayout.item(composer, "Align center", new EditorAction(this, 9, "cx"), any);
        EditorLayout.item(composer, "Align right", new EditorAction(this, 9, "right"), any);
        EditorLayout.item(composer, "Align top", new EditorAction(this, 9, "top"), any);
        EditorLayout.item(composer, x4.z(-1370511523, new ComposeContentLambda(0), composer), new EditorAction(this, 9, "cy"), any);
        EditorLayout.item(composer, x4.z(-1370511524, new ComposeContentLambda(1), composer), new EditorAction(this, 9, "bottom"), any);
        // Kind 10 with true and kind 10 with false are the two distribute commands; the Boolean
        // goes straight to distributeItems.
        EditorLayout.item(composer, x4.z(-1370511525, new ComposeContentLambda(2), composer), new EditorAction(this, 10, true), any);
        EditorLayout.item(composer, x4.z(-1370511526, new ComposeContentLambda(3), composer), new EditorAction(this, 10, false), any);
        ao0.e(null, 0.0F, 0L, composer, 0);
        EditorLayout.item(composer, x4.z(-1370511527, new ComposeContentLambda(13), composer), new EditorAction(this, 11, "Brainstorm"), true);
        EditorLayout.item(composer, "Retrospective", new EditorAction(this, 11, "Retrospective"), true);
        EditorLayout.item(composer, x4.z(-1370511528, new ComposeContentLambda(25), composer), new EditorAction(this, 11, "Mind map"), true);
        EditorLayout.item(composer, x4.z(-1370511529, new ScreenContent(0, 3), composer), new EditorAction(this, 11, "Flowchart"), true);
        EditorLayout.item(composer, x4.z(-1370511530, new ComposeContentLambda(6), composer), new EditorAction(this, 11, "Kanban"), true);
    }

    @Override
    public final void run(int kind, Object arg) {
        switch (kind) {
            case 0:
                this.tool.setValue(arg);
                break;
            case 1:
                // Stored before applySelectedColor runs, so the holder passed to it already holds
                // the new colour.
                this.strokeColor.setValue(arg);
                AnnotationPainter.applySelectedColor(this.actions, this.scope, this.strokeColor, this.itemsJson, this.saveStatus, this.boardTitle, EditorLayout.cast(this.selectedIds), EditorLayout.cast(this.shapes),
                        EditorLayout.cast(this.undoStack), EditorLayout.cast(this.redoStack), this.boardId);
                break;
            case 2:
                // The holder must hold a Boolean: another type makes the cast throw, and null
                // throws NullPointerException on unboxing.
                this.stampPickerOpen.setValue(!(Boolean) this.stampPickerOpen.getValue());
                break;
            case 3:
                this.snap.setValue(!(Boolean) this.snap.getValue());
                break;
            case 4:
                ((x20) this.launcher).g("image/*");
                break;
            case 5:
                this.menuOpen.setValue(arg);
                break;
            case 6:
                // Choosing a stamp also switches the tool to stamp and closes the picker.
                this.stamp.setValue(arg);
                this.tool.setValue("stamp");
                this.stampPickerOpen.setValue(false);
                break;
            default:
                this.menuOpen.setValue(false);
                command(kind, arg);
                break;
        }
    }

    /**
     * Reached only for kinds that run does not handle. The default branch catches kind 11 and any
     * other unlisted kind and treats arg as a template name, as with kind 11 and "Kanban".
     */
    private void command(int kind, Object arg) {
        switch (kind) {
            case 7:
                AnnotationPainter.loadBoardFromJson(this.actions, this.scope, this.clipboard, this.itemsJson, this.saveStatus, this.boardTitle, EditorLayout.cast(this.shapes), EditorLayout.cast(this.selectedIds),
                        EditorLayout.cast(this.undoStack), EditorLayout.cast(this.redoStack), this.boardId);
                break;
            case 8: {
                // Edit text is enabled only for exactly one selected id, so entry 0 exists when
                // this comes from the menu; a result that is not a ValueShape, null included,
                // changes nothing.
                Shape shape = AnnotationPainter.findShape(this.shapes, (String) this.selectedIds.get(0));
                if (shape instanceof ValueShape) {
                    this.valueEdit.setValue(shape);
                }
                break;
            }
            case 12:
                // Copy builds a CanvasAction over the selection, shapes, clipboard and save status
                // with final argument 1, and calls its a() at once.
                new CanvasAction(this.selectedIds, this.shapes, this.clipboard, this.saveStatus, 1).a();
                break;
            case 9:
                AnnotationPainter.alignShapes(this.selectedIds, this.shapes, this.undoStack, this.redoStack, this.itemsJson, this.actions, this.scope, this.saveStatus, this.boardId, this.boardTitle, (String) arg);
                break;
            case 10:
                AnnotationPainter.distributeItems(EditorLayout.cast(this.selectedIds), EditorLayout.cast(this.shapes), this.undoStack, this.redoStack, this.itemsJson, this.actions, this.scope, this.saveStatus, this.boardId, this.boardTitle, (Boolean) arg);
                break;
            default:
                AnnotationPainter.addTemplate(this.shapes, this.undoStack, this.redoStack, this.itemsJson, this.actions, this.scope, this.saveStatus, this.boardId, this.boardTitle, (String) arg);
                break;
        }
    }
}
