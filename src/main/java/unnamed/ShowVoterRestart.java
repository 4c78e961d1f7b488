package unnamed;

/** Restart block of showVoter (the account menu): reruns it with the same arguments. */
public final class ShowVoterRestart implements z20 {
   public final long accentColor;
   public final Flags user;
   public final x20 onAction;
   public final int changed;

   public ShowVoterRestart(long accentColor, Flags user, x20 onAction, int changed) {
      this.accentColor = accentColor;
      this.user = user;
      this.onAction = onAction;
      this.changed = changed;
   }

   @Override
   public final Object f(Object o, Object o1) {
      AnnotationPainter.showVoter(this.accentColor, this.user, this.onAction, (sm) o, lp0.m(this.changed | 1));
      return an1.a;
   }
}
