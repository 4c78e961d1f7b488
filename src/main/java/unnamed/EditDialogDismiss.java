/*
 * Serves as both the dismiss-slot content and its own click handler for an element dialog. With no
 * target it shows a plain "Cancel" button that only clears editState. With a target it shows an
 * ao0.h button whose content comes from ComposeContentLambda(8). Clicking that button passes every
 * held reference to BoardTasks.deleteElement.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Dismiss-side button of the element dialogs (kind 0 sticky, 1 text, 2 shape text, 3 comment, 4 connector): deletes the
 * element being edited (dangling connectors go with it), closes the dialog and commits; for a new element it only cancels.
 */
public final class EditDialogDismiss implements z20, v20 {
   public final int kind;
   public final ActionSet actions;
   public final Object scope;
   /**
    * A null target marks a dialog for a new element. It picks both the button that is rendered and
    * the branch taken on click.
    */
   public final Object target;
   public final wq0 editState;
   public final wq0 itemsJson;
   public final wq0 saveStatus;
   public final wq0 boardTitle;
   public final oc1 shapes;
   public final oc1 undo;
   public final oc1 redo;
   public final String boardId;

   public EditDialogDismiss(int kind, ActionSet actions, Object scope, Object target, wq0 editState, wq0 itemsJson, wq0 saveStatus, wq0 boardTitle,
         oc1 shapes, oc1 undo, oc1 redo, String boardId) {
      this.kind = kind;
      this.actions = actions;
      this.scope = scope;
      this.target = target;
      this.editState = editState;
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
      } else if (this.target == null) {
         EditorLayout.button(composer, "Cancel", this, true);
      } else {
         ao0.h(this, null, true, null, null, null, x4.z(-1203564553, new ComposeContentLambda(8), composer), composer, 805306368, 510);
      }
      return an1.a;
   }

   @Override
   public final Object a() {
      if (this.target == null) {
         this.editState.setValue(null);
      } else {
         // shapes, undo and redo are typed oc1 but cast to SnapshotStateList here, so they must be
         // such lists at runtime. scope must likewise be a CoroutineScope.
         BoardTasks.deleteElement(this.actions, (kotlinx.coroutines.CoroutineScope) this.scope, this.target, this.editState, this.itemsJson, this.saveStatus,
            this.boardTitle, (SnapshotStateList) this.shapes, (SnapshotStateList) this.undo, (SnapshotStateList) this.redo, this.boardId);
      }
      return an1.a;
   }
}
