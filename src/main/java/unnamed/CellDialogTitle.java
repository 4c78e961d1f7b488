/*
 * Composes the table-cell dialog's title from the zero-based row and col it holds.
 */
package unnamed;

/** Title of the table-cell dialog: which cell, counted from 1. */
public final class CellDialogTitle implements z20 {
   public final int row;
   public final int col;

   public CellDialogTitle(int row, int col) {
      this.row = row;
      this.col = col;
   }

   @Override
   public final Object f(Object o, Object o1) {
      sm composer = (sm) o;
      if ((((Integer) o1).intValue() & 3) == 2 && composer.D()) {
         composer.R();
      } else {
         // Both indices gain 1 for display: row 0, col 2 reads "Cell 1, 3".
         vi1.b("Cell " + (this.row + 1) + ", " + (this.col + 1), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
      }
      return an1.a;
   }
}
