/*
 * Serves as both the Save button's content and its click handler. f draws a "Save" button whose
 * action is this, unless the low two bits of the changed flags are 2 and composer.D() is true, in
 * which case composer.R() runs. a() passes the shape, the draft and valueEdit holders, itemsJson,
 * saveStatus, boardTitle, boardId and actions unchanged to BoardTasks.setShapeText.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/** "Save" button of the shape-text dialog: the shape gets the draft as its text, the dialog closes, the edit is committed. */
public final class ValueDialogConfirm implements z20, v20 {
   public final ActionSet actions;
   public final Object scope;
   public final ValueShape shape;
   public final wq0 draft;
   public final wq0 valueEdit;
   public final wq0 itemsJson;
   public final wq0 saveStatus;
   public final wq0 boardTitle;
   public final oc1 shapes;
   public final oc1 undo;
   public final oc1 redo;
   public final String boardId;

   public ValueDialogConfirm(ActionSet actions, Object scope, ValueShape shape, wq0 draft, wq0 valueEdit, wq0 itemsJson, wq0 saveStatus, wq0 boardTitle,
         oc1 shapes, oc1 undo, oc1 redo, String boardId) {
      this.actions = actions;
      this.scope = scope;
      this.shape = shape;
      this.draft = draft;
      this.valueEdit = valueEdit;
      this.itemsJson = itemsJson;
      this.saveStatus = saveStatus;
      this.boardTitle = boardTitle;
      this.shapes = shapes;
      this.undo = undo;
      this.redo = redo;
      this.boardId = boardId;
   }

   @Override
   public final Object f(Object o, Object o1) {
      sm composer = (sm) o;
      if ((((Integer) o1).intValue() & 3) == 2 && composer.D()) {
         composer.R();
      } else {
         EditorLayout.button(composer, "Save", this, true);
      }
      return an1.a;
   }

   @Override
   public final Object a() {
      // The shape, undo and redo lists are typed oc1 and cast to SnapshotStateList here, and scope
      // is cast to kotlinx.coroutines.CoroutineScope; any object of another type throws
      // ClassCastException when Save is clicked.
      BoardTasks.setShapeText(this.actions, (kotlinx.coroutines.CoroutineScope) this.scope, this.shape, this.draft, this.valueEdit, this.itemsJson,
         this.saveStatus, this.boardTitle, (SnapshotStateList) this.shapes, (SnapshotStateList) this.undo, (SnapshotStateList) this.redo, this.boardId);
      return an1.a;
   }
}
