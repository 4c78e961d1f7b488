/*
 * Builds the button through mf1.a, with a clickable modifier wired to onCreate, the given colour
 * and an EditorLabel content block reading "New board".
 */
package unnamed;

/** Floating "New board" button of the board list, in the accent colour. */
public final class NewBoardButton implements z20 {
   public final ComposeAction onCreate;
   public final long color;

   public NewBoardButton(ComposeAction onCreate, long color) {
      this.onCreate = onCreate;
      this.color = color;
   }

   @Override
   public final Object f(Object o, Object o1) {
      sm composer = (sm) o;
      // Drawing is skipped when the low two flag bits equal 2 and D() is true.
      if ((((Integer) o1).intValue() & 3) == 2 && composer.D()) {
         composer.R();
      } else {
         mf1.a(androidx.compose.foundation.a.e(yo0.a, true, null, this.onCreate, 4), j51.b(16.0F), this.color, 0L, 6.0F, null,
            x4.z(-1890156415, new EditorLabel("New board"), composer), composer, 12582912, 40);
      }
      return an1.a;
   }
}
