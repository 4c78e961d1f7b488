/*
 * Keeps the arguments of one EmptyState call so that f can call EmptyState again with them, using
 * its first argument as the Composer and ignoring the second.
 */
package unnamed;

/** Restart block of EmptyState: reruns it with the same arguments. */
public final class EmptyStateRestart implements z20 {
   public final Particle icon;
   public final String title;
   public final String text;
   public final int changed;

   public EmptyStateRestart(Particle icon, String title, String text, int changed) {
      this.icon = icon;
      this.title = title;
      this.text = text;
      this.changed = changed;
   }

   @Override
   public final Object f(Object o, Object o1) {
      // The saved flags get bit 0 set before updateChangedFlags, so the rerun never passes the
      // caller's flags unchanged.
      AnnotationPainter.EmptyState(this.icon, this.title, this.text, (Composer) o, RecomposeUtils.updateChangedFlags(this.changed | 1));
      return an1.a;
   }
}
