/*
 * a() is the whole behaviour. It forwards the chosen entry, dialogOpen, boardId, the shape, undo
 * and redo lists, itemsJson, actions, saveStatus and boardTitle to BoardTasks.restoreVersion and
 * returns an1.a.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/** Restore button of a version row: the server restores that version, its elements replace the board, the dialog closes. */
public final class VersionSelectAction implements v20 {
   public final VersionEntry entry;
   public final nq scope;
   public final wq0 dialogOpen;
   public final String boardId;
   public final oc1 shapes;
   public final oc1 undo;
   public final oc1 redo;
   public final wq0 itemsJson;
   public final ActionSet actions;
   public final wq0 saveStatus;
   public final wq0 boardTitle;

   public VersionSelectAction(VersionEntry entry, nq scope, wq0 dialogOpen, String boardId, oc1 shapes, oc1 undo, oc1 redo, wq0 itemsJson, ActionSet actions,
         wq0 saveStatus, wq0 boardTitle) {
      this.entry = entry;
      this.scope = scope;
      this.dialogOpen = dialogOpen;
      this.boardId = boardId;
      this.shapes = shapes;
      this.undo = undo;
      this.redo = redo;
      this.itemsJson = itemsJson;
      this.actions = actions;
      this.saveStatus = saveStatus;
      this.boardTitle = boardTitle;
   }

   @Override
   public final Object a() {
      // scope is stored as nq and cast through Object to kotlinx.coroutines.CoroutineScope. That
      // cast and the SnapshotStateList casts of the oc1 lists throw ClassCastException if the
      // objects are not of those types.
      BoardTasks.restoreVersion((kotlinx.coroutines.CoroutineScope) (Object) this.scope, this.entry, this.dialogOpen, this.boardId, (SnapshotStateList) this.shapes,
         (SnapshotStateList) this.undo, (SnapshotStateList) this.redo, this.itemsJson, this.actions, this.saveStatus, this.boardTitle);
      return an1.a;
   }
}
