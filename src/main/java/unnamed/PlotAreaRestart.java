package unnamed;

/** Restart block of PlotAreaColumn: reruns it with the same arguments. */
public final class PlotAreaRestart implements z20 {
   public final long point;
   public final ImageResult result;
   public final ComposeLambda2 title;
   public final ComposeLambda2 onPick;
   public final ComposeAction onAction;
   public final int changed;

   public PlotAreaRestart(long point, ImageResult result, ComposeLambda2 title, ComposeLambda2 onPick, ComposeAction onAction, int changed) {
      this.point = point;
      this.result = result;
      this.title = title;
      this.onPick = onPick;
      this.onAction = onAction;
      this.changed = changed;
   }

   @Override
   public final Object f(Object o, Object o1) {
      AnnotationPainter.PlotAreaColumn(this.point, this.result, this.title, this.onPick, this.onAction, (Composer) o, RecomposeUtils.updateChangedFlags(this.changed | 1));
      return an1.a;
   }
}
