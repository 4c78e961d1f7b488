package unnamed;

/** Dismiss button of the "Update available" dialog. */
public final class LabelContent implements z20, v20 {
   public final wq0 request;
   public final int variant;

   public LabelContent(wq0 request, int variant) {
      this.request = request;
      this.variant = variant;
   }

   @Override
   public final Object f(Object o, Object o1) {
      sm composer = (sm) o;
      if ((((Integer) o1).intValue() & 3) == 2 && composer.D()) {
         composer.R();
      } else {
         EditorLayout.button(composer, "Later", this, true);
      }
      return an1.a;
   }

   @Override
   public final Object a() {
      this.request.setValue(null);
      return an1.a;
   }
}
