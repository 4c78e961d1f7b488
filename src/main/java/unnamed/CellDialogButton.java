/*
 * One class serves as both buttons of the table-cell dialog. The two public constructors differ
 * only in the order of actions and cellText, and that order sets clear. f composes a button
 * labelled by clear with this object as its click action; a() passes id, row, col and either the
 * draft text or "" to BoardTasks.setCell, together with the board's lists and state.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Buttons of the table-cell dialog: built with the draft before actions it is "Save" (the cell gets the draft), built with
 * actions first it is "Clear" (the cell is emptied). Either way the dialog closes and the edit is committed.
 */
public final class CellDialogButton implements z20, v20 {
   /**
    * Set only by which public constructor is called; it picks both the label and the text written.
    */
   public final boolean clear;
   public final String id;
   public final int row;
   public final int col;
   public final wq0 cellText;
   public final ActionSet actions;
   public final Object scope;
   public final String boardId;
   public final oc1 shapes;
   public final wq0 cellEdit;
   public final oc1 undo;
   public final oc1 redo;
   public final wq0 itemsJson;
   public final wq0 saveStatus;
   public final wq0 boardTitle;

   public CellDialogButton(String id, int row, int col, wq0 cellText, ActionSet actions, Object scope, String boardId, oc1 shapes, wq0 cellEdit, oc1 undo,
         oc1 redo, wq0 itemsJson, wq0 saveStatus, wq0 boardTitle) {
      // cellText comes before actions here, so clear is false: the Save button.
      this(false, id, row, col, cellText, actions, scope, boardId, shapes, cellEdit, undo, redo, itemsJson, saveStatus, boardTitle);
   }

   public CellDialogButton(String id, int row, int col, ActionSet actions, Object scope, String boardId, wq0 cellText, oc1 shapes, wq0 cellEdit, oc1 undo,
         oc1 redo, wq0 itemsJson, wq0 saveStatus, wq0 boardTitle) {
      // actions comes first, so clear is true; cellText is stored but a() never reads it.
      this(true, id, row, col, cellText, actions, scope, boardId, shapes, cellEdit, undo, redo, itemsJson, saveStatus, boardTitle);
   }

   private CellDialogButton(boolean clear, String id, int row, int col, wq0 cellText, ActionSet actions, Object scope, String boardId, oc1 shapes,
         wq0 cellEdit, oc1 undo, oc1 redo, wq0 itemsJson, wq0 saveStatus, wq0 boardTitle) {
      this.clear = clear;
      this.id = id;
      this.row = row;
      this.col = col;
      this.cellText = cellText;
      this.actions = actions;
      this.scope = scope;
      this.boardId = boardId;
      this.shapes = shapes;
      this.cellEdit = cellEdit;
      this.undo = undo;
      this.redo = redo;
      this.itemsJson = itemsJson;
      this.saveStatus = saveStatus;
      this.boardTitle = boardTitle;
   }

   @Override
   public final Object f(Object o, Object o1) {
      sm composer = (sm) o;
      // When the low two bits of the flags equal 2 and composer.D() returns true, nothing is
      // composed.
      if ((((Integer) o1).intValue() & 3) == 2 && composer.D()) {
         composer.R();
      } else {
         // Passing this as the click action makes a() run on each click.
         EditorLayout.button(composer, this.clear ? "Clear" : "Save", this, true);
      }
      return an1.a;
   }

   @Override
   public final Object a() {
      // The casts to CoroutineScope and SnapshotStateList happen at click time; an argument of
      // another type throws ClassCastException then, not when the button is built.
      BoardTasks.setCell(this.id, this.row, this.col, this.clear ? "" : (String) this.cellText.getValue(), this.actions,
         (kotlinx.coroutines.CoroutineScope) this.scope, this.boardId, (SnapshotStateList) this.shapes, this.cellEdit, (SnapshotStateList) this.undo,
         (SnapshotStateList) this.redo, this.itemsJson, this.saveStatus, this.boardTitle);
      return an1.a;
   }
}
