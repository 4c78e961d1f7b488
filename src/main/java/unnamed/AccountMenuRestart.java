/*
 * f casts its first argument to sm and calls AnnotationPainter.accountMenu with the stored colour,
 * user and callback, passing changed with bit 0 forced on through lp0.m; the second argument is
 * ignored.
 */
package unnamed;

/** Restart block of accountMenu: reruns it with the same arguments. */
public final class AccountMenuRestart implements z20 {
   public final long accentColor;
   public final Flags user;
   public final x20 onAction;
   public final int changed;

   public AccountMenuRestart(long accentColor, Flags user, x20 onAction, int changed) {
      this.accentColor = accentColor;
      this.user = user;
      this.onAction = onAction;
      this.changed = changed;
   }

   @Override
   public final Object f(Object o, Object o1) {
      AnnotationPainter.accountMenu(this.accentColor, this.user, this.onAction, (sm) o, lp0.m(this.changed | 1));
      return an1.a;
   }
}
