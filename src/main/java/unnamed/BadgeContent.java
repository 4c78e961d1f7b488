package unnamed;

/** Content of a tool chip (toolChip): its icon, described by the label, clickable; white on the accent when selected. */
public final class BadgeContent implements z20 {
   public final v20 onClick;
   public final Particle icon;
   public final String label;
   public final boolean selected;

   public BadgeContent(v20 onClick, Particle icon, String label, boolean selected) {
      this.onClick = onClick;
      this.icon = icon;
      this.label = label;
      this.selected = selected;
   }

   @Override
   public final Object f(Object o, Object o1) {
      sm composer = (sm) o;
      if ((((Integer) o1).intValue() & 3) == 2 && composer.D()) {
         composer.R();
      } else {
         bp0 modifier = (bp0) androidx.compose.foundation.layout.a.f(androidx.compose.foundation.a.e(yo0.a, true, this.label, this.onClick, 0), 8.0F);
         c70.a(this.icon, this.label, modifier, this.selected ? yn0.c(4294967295L) : ColorValue.TINT, composer, 3504, 0);
      }
      return an1.a;
   }
}
