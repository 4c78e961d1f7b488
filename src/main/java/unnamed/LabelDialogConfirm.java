/*
 * Draws one button whose click runs a PostSubmitJob built from stored dialog state. The public
 * constructor used sets the comment flag, which picks both the button label and the PostSubmitJob
 * constructor. Both public constructors feed a private one that keeps the varied arguments in the
 * generic slots a to h. The meaning of each slot therefore depends on the form, and f must cast
 * the slots back in the same order.
 */
package unnamed;

/** Confirm button of the text-label dialog ("Save") and the comment dialog ("Post"); its click is PostSubmitJob variant 0 / 1. */
public final class LabelDialogConfirm implements z20 {
   public final boolean comment;
   /**
    * In the label form, a to f hold draft, colour, itemsJson, saveStatus, boardTitle and
    * labelEdit, g holds position and h is null. In the comment form, a to f hold replies, draft,
    * commentEdit, itemsJson, saveStatus and boardTitle, g is null and h holds user.
    */
   public final Object actions, scope, target, a, b, c, d, e, f, g, h, shapes, undo, redo;
   public final String boardId;

   public LabelDialogConfirm(ActionSet actions, Object scope, LabelShape label, wq0 draft, wq0 colour, wq0 itemsJson, wq0 saveStatus, wq0 boardTitle,
         wq0 labelEdit, ts0 position, oc1 shapes, oc1 undo, oc1 redo, String boardId) {
      this(false, actions, scope, label, draft, colour, itemsJson, saveStatus, boardTitle, labelEdit, position, null, shapes, undo, redo, boardId);
   }

   public LabelDialogConfirm(ActionSet actions, Object scope, CommentShape comment, ya0 replies, wq0 draft, wq0 commentEdit, wq0 itemsJson, wq0 saveStatus,
         wq0 boardTitle, oc1 shapes, oc1 undo, oc1 redo, fl1 user, String boardId) {
      this(true, actions, scope, comment, replies, draft, commentEdit, itemsJson, saveStatus, boardTitle, null, user, shapes, undo, redo, boardId);
   }

   private LabelDialogConfirm(boolean comment, Object actions, Object scope, Object target, Object a, Object b, Object c, Object d, Object e, Object f,
         Object g, Object h, Object shapes, Object undo, Object redo, String boardId) {
      this.comment = comment;
      this.actions = actions;
      this.scope = scope;
      this.target = target;
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
      this.e = e;
      this.f = f;
      this.g = g;
      this.h = h;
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
         // Each drawing pass builds a fresh PostSubmitJob. Reordering a constructor's slots
         // without changing these casts would throw ClassCastException here.
         PostSubmitJob onClick = this.comment
            ? new PostSubmitJob((ActionSet) actions, (TaskScope) scope, (CommentThread) target, (RepliesList) a, (MutableValue) b, (MutableValue) c,
               (MutableValue) d, (MutableValue) e, (MutableValue) f, (ItemList) shapes, (ItemList) undo, (ItemList) redo, (BoardUser) h, boardId)
            : new PostSubmitJob((ActionSet) actions, (TaskScope) scope, (LabelShape) target, (MutableValue) a, (MutableValue) b, (MutableValue) c,
               (MutableValue) d, (MutableValue) e, (MutableValue) f, (PackedPoint) g, (ItemList) shapes, (ItemList) undo, (ItemList) redo, boardId);
         // The same button call serves both forms; only the label and the click job differ.
         EditorLayout.button(composer, this.comment ? "Post" : "Save", onClick, true);
      }
      return an1.a;
   }
}
