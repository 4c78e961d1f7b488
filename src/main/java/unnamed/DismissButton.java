/*
 * Emits one text line, "Version " + tag.version + " is available.", through vi1.b. When the
 * changed-flags check holds it calls composer.R() instead.
 */
package unnamed;

/** Text of the "Update available" dialog: which version is out. */
public final class DismissButton implements z20 {
   public final DialogRequest tag;
   public final int variant;

   public DismissButton(DialogRequest tag, int variant) {
      this.tag = tag;
      this.variant = variant;
   }

   @Override
   public final Object f(Object o, Object o1) {
      sm composer = (sm) o;
      if ((((Integer) o1).intValue() & 3) == 2 && composer.D()) {
         composer.R();
      } else {
         vi1.b("Version " + this.tag.version + " is available.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
      }
      return an1.a;
   }
}
