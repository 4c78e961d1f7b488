package unnamed;

/** Closes the "Update available" dialog: the request and its flag are cleared. */
public final class DialogDismissHandler implements v20 {
   public final wq0 flag;
   public final wq0 request;
   public final int variant;

   public DialogDismissHandler(wq0 flag, wq0 request, int variant) {
      this.flag = flag;
      this.request = request;
      this.variant = variant;
   }

   @Override
   public final Object a() {
      this.flag.setValue(Boolean.FALSE);
      this.request.setValue(null);
      return an1.a;
   }
}
