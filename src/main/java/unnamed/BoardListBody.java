/*
 * Picks one of four bodies in a fixed order: an error string wins even when boards already holds a
 * list, then a null list shows the spinner, then an empty list shows the empty state, and only
 * then are rows drawn. Row taps and delete taps both go through StateSetter, bound to onPick with
 * kind 2 and to message with kind 1, each carrying the board id. The empty-state icon is kept in a
 * static field, so every instance shares one built vector.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Scaffold content of the board list: a spinner while boards is null, the failure text, the empty state, or one row per
 * board (tap opens it, the delete icon asks "Delete board?" by putting its id into message).
 */
public final class BoardListBody implements a30 {
   static Particle emptyIcon;
   public final ComposeLambda2 onPick;
   public final long color;
   public final wq0 boards;
   public final wq0 error;
   public final wq0 message;

   public BoardListBody(ComposeLambda2 onPick, long color, wq0 boards, wq0 error, wq0 message) {
      this.onPick = onPick;
      this.color = color;
      this.boards = boards;
      this.error = error;
      this.message = message;
   }

   @Override
   public final Object c(Object o, Object o1, Object o2) {
      sm composer = (sm) o1;
      // When the third argument masked with 0x81 equals 0x80 and composer.D() is true,
      // composer.R() is called and nothing is drawn; any other flag value draws the body.
      if ((((Integer) o2).intValue() & 0x81) == 0x80 && composer.D()) {
         composer.R();
         return an1.a;
      }
      // The incoming modifier o is wrapped once into base, and each branch below derives its own
      // layout from it.
      bp0 base = (bp0) androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.b.b, (uv0) o);
      List list = (List) this.boards.getValue();
      String failure = (String) this.error.getValue();
      // Error is checked before the list, so a failure text replaces rows that were already
      // loaded.
      if (failure != null) {
         // Each branch passes its own key, -1208830671 down to -1208830668, to composer.W and ends
         // with composer.q(false); a new branch should follow the same pairing with a fresh key.
         composer.W(-1208830671);
         EditorLayout.column(composer, androidx.compose.foundation.layout.a.f(base, 24.0F));
         vi1.b(failure, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
         EditorLayout.end(composer);
         composer.q(false);
      } else if (list == null) {
         composer.W(-1208830670);
         EditorLayout.column(composer, androidx.compose.foundation.layout.a.f(base, 24.0F));
         h11.a(androidx.compose.foundation.layout.b.h(yo0.a, 18.0F), this.color, 0.0F, 0L, 0, composer, 6, 28);
         vi1.b("Loading…", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
         EditorLayout.end(composer);
         composer.q(false);
      } else if (list.isEmpty()) {
         composer.W(-1208830669);
         AnnotationPainter.EmptyState(icon(), "No boards yet", "Tap New board to create your first whiteboard.", (Composer) composer, 438);
         composer.q(false);
      } else {
         composer.W(-1208830668);
         EditorLayout.column(composer, (bp0) rs0.D(base, rs0.x(composer)));
         Iterator iterator = list.iterator();
         while (iterator.hasNext()) {
            Board board = (Board) iterator.next();
            // Null entries are skipped, so a list holding only nulls is not empty and draws an
            // empty column instead of the empty state.
            if (board == null) {
               continue;
            }
            // Only an empty title is replaced; a title made of spaces is shown as it is.
            String title = board.title.isEmpty() ? "Untitled board" : board.title;
            EditorLayout.row(composer, androidx.compose.foundation.layout.a.h(
               androidx.compose.foundation.a.e(androidx.compose.foundation.layout.b.a, true, null, new StateSetter(this.onPick, board.id, 2), 4), 16.0F, 12.0F, 0));
            vi1.b(title, r51.a(), 0L, kp0.v(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131060);
            // The icon's description reuses the shown title, e.g. "Delete Untitled board" for a
            // board with an empty title.
            c70.a(ComposeRuntime.deleteIcon(), "Delete " + title,
               androidx.compose.foundation.a.e(yo0.a, true, null, new StateSetter(this.message, board.id, 1), 4), ColorValue.DESTRUCTIVE, composer, 3120, 0);
            EditorLayout.end(composer);
            ao0.e(null, 0.0F, 0L, composer, 0);
         }
         EditorLayout.end(composer);
         composer.q(false);
      }
      return an1.a;
   }

   /** Built on first use and kept, like the other icons (Filled.Dashboard). */
   static Particle icon() {
      // The first call builds the icon and stores it; later calls return that same object.
      if (emptyIcon == null) {
         VectorBuilder builder = new VectorBuilder("Filled.Dashboard", false);
         PathBuilder path = new PathBuilder(1);
         // Each entry is left, top, right, bottom; the loop traces it clockwise from the top-left
         // corner, e.g. (3,3) to (11,3) to (11,13) to (3,13), then closes the path.
         float[][] boxes = {{3f, 3f, 11f, 13f}, {3f, 15f, 11f, 21f}, {13f, 11f, 21f, 21f}, {13f, 3f, 21f, 9f}};
         for (float[] r : boxes) {
            path.moveTo(r[0], r[1]);
            path.lineTo(r[2], r[1]);
            path.lineTo(r[2], r[3]);
            path.lineTo(r[0], r[3]);
            path.close();
         }
         VectorBuilder.addPath(builder, path.nodes, 0, new SolidColor(ColorValue.FILL));
         emptyIcon = builder.build();
      }
      return emptyIcon;
   }
}
