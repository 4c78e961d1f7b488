/*
 * Holds the colour, user, three callbacks and changed flags of one AnnotationPainter.BoardList
 * call, so f can repeat that call on the composer it is given.
 */
package unnamed;

/** Restart block of BoardList: reruns it with the same arguments. */
public final class BoardListRestart implements z20 {
   public final long color;
   public final ImageResult user;
   public final ComposeLambda2 onNavigate;
   public final ComposeLambda2 onPick;
   public final ComposeAction onCreate;
   public final int changed;

   public BoardListRestart(long color, ImageResult user, ComposeLambda2 onNavigate, ComposeLambda2 onPick, ComposeAction onCreate, int changed) {
      this.color = color;
      this.user = user;
      this.onNavigate = onNavigate;
      this.onPick = onPick;
      this.onCreate = onCreate;
      this.changed = changed;
   }

   @Override
   public final Object f(Object o, Object o1) {
      // The stored flags are ORed with 1 before updateChangedFlags, so the repeated call always
      // has the lowest bit set; f ignores its second argument.
      AnnotationPainter.BoardList(this.color, this.user, this.onNavigate, this.onPick, this.onCreate, (Composer) o, RecomposeUtils.updateChangedFlags(this.changed | 1));
      return an1.a;
   }
}
