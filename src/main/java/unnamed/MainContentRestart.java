package unnamed;

/** Restart block of MainContent: reruns it with the same arguments. */
public final class MainContentRestart implements z20 {
   public final long point;
   public final ComposeLambda2 title;
   public final int changed;
   public final int variant;

   public MainContentRestart(long point, ComposeLambda2 title, int changed, int variant) {
      this.point = point;
      this.title = title;
      this.changed = changed;
      this.variant = variant;
   }

   @Override
   public final Object f(Object o, Object o1) {
      AnnotationPainter.MainContent(this.point, this.title, (Composer) o, RecomposeUtils.updateChangedFlags(this.changed | 1));
      return an1.a;
   }
}
