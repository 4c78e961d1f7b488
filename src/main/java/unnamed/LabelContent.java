package unnamed;

/** Dismiss button of the "Update available" dialog: clears the pending request. */
public final class LabelContent extends DialogDismissButton {
   public LabelContent(wq0 request, int variant) {
      super(request, variant, "Later");
   }
}
