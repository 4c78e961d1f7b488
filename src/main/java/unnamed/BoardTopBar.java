/*
 * Lays out the editor's top bar and doubles as the EditorCommands target: every button and menu
 * item gets an EditorAction holding this bar, a kind number and an optional argument, and
 * run(kind, arg) does the work. Kinds 0 and 1 undo and redo, 2 shares, 3 loads versions, 4 and 5
 * open and close the overflow menu, 6 exports, 7 toggles the dark board, 8 toggles presentation,
 * and any other kind toggles the timer. The bar holds no state of its own; it reads and writes
 * mutable states shared with the rest of the editor, so a change made here shows up wherever those
 * states are read.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The editor's top bar: back, title, save and status texts, presence count, undo/redo, share link,
 * version history, the overflow menu (export, dark board, presentation, timer) and the account menu.
 */
public final class BoardTopBar implements z20, EditorCommands {
    public final long color;
    public final wq0 boardTitle;
    public final ActionSet actions;
    public final nq scope;
    public final String boardId;
    public final v20 onBack;
    public final oc1 undoStack;
    public final oc1 redoStack;
    public final oc1 shapes;
    public final wq0 itemsJson;
    public final wq0 saveStatus;
    public final fl1 user;
    public final x20 onNavigate;
    public final wq0 statusMessage;
    public final wq0 timerVisible;
    public final wq0 overflowOpen;
    public final Context context;
    public final SharedPreferences prefs;
    public final wq0 linkBusy;
    public final wq0 linkText;
    public final wq0 zoom;
    public final wq0 pan;
    public final wq0 savedView;
    public final wq0 presenting;
    public final wq0 frameIndex;
    public final wq0 canvasSize;
    public final wq0 versionsOpen;
    public final wq0 versions;
    public final wq0 darkBoard;

    public BoardTopBar(long color, wq0 boardTitle, ActionSet actions, nq scope, String boardId, v20 onBack, oc1 undoStack, oc1 redoStack, oc1 shapes, wq0 itemsJson, wq0 saveStatus, fl1 user, x20 onNavigate, wq0 statusMessage, wq0 timerVisible,
            wq0 overflowOpen, wq0 topBarFlag, Context context, SharedPreferences prefs, wq0 linkBusy, wq0 linkText, oc1 selectedIds, wq0 zoom, wq0 pan, wq0 savedView, wq0 presenting, wq0 frameIndex, wq0 canvasSize, wq0 versionsOpen, wq0 versions, wq0 darkBoard) {
        this.color = color;
        this.boardTitle = boardTitle;
        this.actions = actions;
        this.scope = scope;
        this.boardId = boardId;
        this.onBack = onBack;
        this.undoStack = undoStack;
        this.redoStack = redoStack;
        this.shapes = shapes;
        this.itemsJson = itemsJson;
        this.saveStatus = saveStatus;
        this.user = user;
        this.onNavigate = onNavigate;
        this.statusMessage = statusMessage;
        this.timerVisible = timerVisible;
        this.overflowOpen = overflowOpen;
        this.context = context;
        this.prefs = prefs;
        this.linkBusy = linkBusy;
        this.linkText = linkText;
        this.zoom = zoom;
        this.pan = pan;
        this.savedView = savedView;
        this.presenting = presenting;
        this.frameIndex = frameIndex;
        this.canvasSize = canvasSize;
        this.versionsOpen = versionsOpen;
        this.versions = versions;
        this.darkBoard = darkBoard;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        sm composer = (sm) composerArg;
        // When the low two bits of the flags equal 2 and composer.D() is true, only composer.R()
        // runs and the bar is not redrawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.R();
            return an1.a;
        }
        EditorLayout.row(composer, androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.b.a, 8.0F, 4.0F, 0));
        ao0.h(this.onBack, null, false, null, null, null, x4.z(-1370511520, new ScreenContent(0, 1), composer), composer, 805306368, 510);
        EditorLayout.column(composer, r51.a());
        String title = (String) this.boardTitle.getValue();
        // Only an empty title is replaced by "Untitled board"; a blank one is shown as it is.
        vi1.b(title.isEmpty() ? "Untitled board" : title, null, 0L, kp0.v(16), n20.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
        String message = (String) this.statusMessage.getValue();
        String status = (String) this.saveStatus.getValue();
        // The message is joined with " · " only when it is not empty; with an empty message, e.g.
        // after a failed restore, the line is just "Restore failed".
        EditorLayout.text(composer, message.isEmpty() ? status : status + " · " + message, xj.c, 11);
        EditorLayout.end(composer);
        EditorLayout.text(composer, this.actions.presenceCount + " online", this.color, 12);
        // Undo and Redo are enabled only while their stack has entries, and Share is disabled
        // while linkBusy is true.
        EditorLayout.button(composer, "Undo", new EditorAction(this, 0, null), !this.undoStack.isEmpty());
        EditorLayout.button(composer, "Redo", new EditorAction(this, 1, null), !this.redoStack.isEmpty());
        EditorLayout.button(composer, "Share", new EditorAction(this, 2, null), !(Boolean) this.linkBusy.getValue());
        EditorLayout.button(composer, "Versions", new EditorAction(this, 3, null), true);
        EditorLayout.button(composer, "More", new EditorAction(this, 4, null), true);
        // The menu's open state comes from overflowOpen, and its second argument is kind 5, which
        // run maps to closing the menu.
        w6.a((Boolean) this.overflowOpen.getValue(), new EditorAction(this, 5, null), null, 0L, null, null, null, 0L, 0.0F, x4.z(-1370511521, new EditorMenu(this), composer), composer, 48);
        // fl1 is cast through Object to Flags, so the user must also be a Flags at runtime or the
        // cast throws.
        AnnotationPainter.accountMenu(this.color, (Flags) (Object) this.user, this.onNavigate, composer, 0);
        EditorLayout.end(composer);
        return an1.a;
    }

    /** Overflow menu items. */
    final void menu(sm composer) {
        // Both exports use kind 6; the argument 0 or 1 goes unchanged to ExportCoroutine as an
        // Integer to choose the output.
        EditorLayout.item(composer, "Export PDF", new EditorAction(this, 6, 0), true);
        EditorLayout.item(composer, "Export SVG", new EditorAction(this, 6, 1), true);
        EditorLayout.item(composer, (Boolean) this.darkBoard.getValue() ? "Light board" : "Dark board", new EditorAction(this, 7, null), true);
        EditorLayout.item(composer, (Boolean) this.presenting.getValue() ? "Exit presentation" : "Present", new EditorAction(this, 8, null), true);
        EditorLayout.item(composer, (Boolean) this.timerVisible.getValue() ? "Hide timer" : "Timer", new EditorAction(this, 9, null), true);
    }

    @Override
    public final void run(int kind, Object arg) {
        switch (kind) {
            case 0:
            case 1:
                EditorTasks.undoRedo(kind == 0, this.undoStack, this.redoStack, this.shapes, this.itemsJson, this.actions, this.scope, this.saveStatus, this.boardId, this.boardTitle);
                break;
            case 2:
                EditorTasks.shareLink(this.scope, this.boardId, this.linkBusy, this.linkText, this.saveStatus);
                break;
            case 3:
                EditorTasks.loadVersions(this.scope, this.boardId, this.versionsOpen, this.versions);
                break;
            case 4:
            case 5:
                // Kind 4 opens the menu and kind 5 closes it.
                this.overflowOpen.setValue(kind == 4);
                break;
            case 6:
                this.overflowOpen.setValue(false);
                // The menu is closed before the export starts on scope, so it does not stay open
                // while the export runs.
                yn0.O(this.scope, null, new ExportCoroutine(this.saveStatus, this.context, this.shapes, this.boardTitle, null, (Integer) arg), 3);
                break;
            case 7: {
                boolean dark = !(Boolean) this.darkBoard.getValue();
                this.darkBoard.setValue(dark);
                // The new value is written to the "fo_board_dark" preference as soon as it is
                // toggled.
                this.prefs.edit().putBoolean("fo_board_dark", dark).apply();
                this.overflowOpen.setValue(false);
                break;
            }
            case 8:
                this.overflowOpen.setValue(false);
                if ((Boolean) this.presenting.getValue()) {
                    // Leaving a presentation hands presenting, savedView, zoom and pan to
                    // CanvasAction and runs it.
                    new CanvasAction(this.presenting, this.savedView, this.zoom, this.pan).a();
                } else {
                    // The current zoom and pan are saved before zoomToFit, which receives the same
                    // states starting from frame 0.
                    this.savedView.setValue(new aw0(this.zoom.getValue(), this.pan.getValue()));
                    this.presenting.setValue(true);
                    AnnotationPainter.zoomToFit(0, this.presenting, this.frameIndex, this.canvasSize, this.zoom, this.pan, EditorLayout.cast(this.shapes));
                    // If presenting reads false after zoomToFit, the start is rolled back: the
                    // saved view is cleared and the status says there are no frames.
                    if (!(Boolean) this.presenting.getValue()) {
                        this.savedView.setValue(null);
                        this.saveStatus.setValue("No frames to present");
                    }
                }
                break;
            default:
                // Kind 9 and every kind above 8 or below 0 land here and toggle the timer.
                this.overflowOpen.setValue(false);
                this.timerVisible.setValue(!(Boolean) this.timerVisible.getValue());
                break;
        }
    }
}
