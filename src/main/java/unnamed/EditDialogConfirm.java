/*
 * Renders a "Save" button for either a sticky note or a connector. Each public constructor funnels
 * its arguments into one shared set of positional fields. At render time the connector flag picks
 * which ShapeEditAction constructor those fields are cast back into. The sticky path stores draft,
 * text edit, items JSON, save status, board title and position in first to sixth. The connector
 * path stores orthogonal, label, connector edit, items JSON, save status and board title there.
 */
package unnamed;

/** "Save" button of the sticky-note and connector dialogs; its click is ShapeEditAction kind 1 / kind 0 with the same arguments. */
public final class EditDialogConfirm implements z20 {
   public final boolean connector;
   /**
    * What first to sixth mean depends on connector: itemsJson sits in third for a sticky note but
    * in fourth for a connector. Reorder both constructors together.
    */
   public final Object actions, scope, subject, first, second, third, fourth, fifth, sixth, shapes, undo, redo;
   public final String boardId;

   public EditDialogConfirm(ActionSet actions, Object scope, PostInfo sticky, wq0 draft, wq0 textEdit, wq0 itemsJson, wq0 saveStatus, wq0 boardTitle,
         ts0 position, oc1 shapes, oc1 undo, oc1 redo, String boardId) {
      this(false, actions, scope, sticky, draft, textEdit, itemsJson, saveStatus, boardTitle, position, shapes, undo, redo, boardId);
   }

   public EditDialogConfirm(ActionSet actions, Object scope, Connector connector, wq0 orthogonal, wq0 label, wq0 connectorEdit, wq0 itemsJson,
         wq0 saveStatus, wq0 boardTitle, oc1 shapes, oc1 undo, oc1 redo, String boardId) {
      this(true, actions, scope, connector, orthogonal, label, connectorEdit, itemsJson, saveStatus, boardTitle, shapes, undo, redo, boardId);
   }

   private EditDialogConfirm(boolean connector, Object actions, Object scope, Object subject, Object first, Object second, Object third, Object fourth,
         Object fifth, Object sixth, Object shapes, Object undo, Object redo, String boardId) {
      this.connector = connector;
      this.actions = actions;
      this.scope = scope;
      this.subject = subject;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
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
         // A new ShapeEditAction is built each time this content runs. A field whose runtime type
         // does not match its cast throws ClassCastException here, not at construction.
         ShapeEditAction onClick = this.connector
            ? new ShapeEditAction((ActionSet) actions, (nq) scope, (Connector) subject, (wq0) first, (wq0) second, (wq0) third, (wq0) fourth, (wq0) fifth,
               (wq0) sixth, (ItemList) shapes, (ItemList) undo, (ItemList) redo, boardId)
            : new ShapeEditAction((ActionSet) actions, (nq) scope, (PostInfo) subject, (wq0) first, (wq0) second, (wq0) third, (wq0) fourth, (wq0) fifth,
               (PackedPoint) sixth, (ItemList) shapes, (ItemList) undo, (ItemList) redo, boardId);
         EditorLayout.button(composer, "Save", onClick, true);
      }
      return an1.a;
   }
}
