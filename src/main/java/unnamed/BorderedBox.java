/*
 * Composable lambda of two parameters that draws a dialog. It builds a DialogButtonRow composable
 * from the dismiss and confirm buttons and takes a button color from bk.d. It then passes these,
 * with the stored title, text, shape and colors, to o2.a.
 */
package unnamed;

public final class BorderedBox extends bd0 implements z20 {
   public final z20 title;
   public final z20 text;
   public final xa1 shape;
   public final long containerColor;
   public final long iconColor;
   public final long titleColor;
   public final long textColor;
   public final z20 dismissButton;
   public final pl confirmButton;

   public BorderedBox(z20 title, z20 text, xa1 shape, long containerColor, long iconColor, long titleColor, long textColor, z20 dismissButton, pl confirmButton) {
      super(2);
      this.title = title;
      this.text = text;
      this.shape = shape;
      this.containerColor = containerColor;
      this.iconColor = iconColor;
      this.titleColor = titleColor;
      this.textColor = textColor;
      this.dismissButton = dismissButton;
      this.confirmButton = confirmButton;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      sm composer = (sm)composerArg;
      // Low two bits equal to 2 mark the arguments as unchanged, and if D also reports true, R
      // skips the body instead of drawing it again.
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.D()) {
         composer.R();
      } else {
         pl confirm = this.confirmButton;
         z20 dismiss = this.dismissButton;
         pl buttons = x4.z(1163543932, new DialogButtonRow(dismiss, confirm), composer);
         long buttonColor = bk.d(26, composer);
         long textColor = this.textColor;
         o2.a(buttons, null, this.title, this.text, this.shape, this.containerColor, buttonColor, this.iconColor, this.titleColor, textColor, composer, 6);
      }

      return an1.a;
   }
}
