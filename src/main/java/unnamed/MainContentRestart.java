/*
 * Keeps the colour, navigation callback and changed flags of one MainContent call and reruns
 * MainContent with them when f receives a Composer.
 */
package unnamed;

/** Restart block of MainContent: reruns it with the same arguments. */
public final class MainContentRestart implements z20 {
   public final long color;
   public final ComposeLambda2 onNavigate;
   public final int changed;

   public MainContentRestart(long color, ComposeLambda2 onNavigate, int changed) {
      this.color = color;
      this.onNavigate = onNavigate;
      this.changed = changed;
   }

   @Override
   public final Object f(Object o, Object o1) {
      // f ignores its second argument and sets bit 0 of the saved flags before updateChangedFlags.
      AnnotationPainter.MainContent(this.color, this.onNavigate, (Composer) o, RecomposeUtils.updateChangedFlags(this.changed | 1));
      return an1.a;
   }
}
