/*
 * Calls AnnotationPainter.toolChip again with the stored particle, label, selected flag,
 * selectedColor and onClick. It passes the composer given as o and lp0.m applied to changed with
 * its lowest bit set; o1 is not read.
 */
package unnamed;

/** Restart block of toolChip: reruns it with the same arguments. */
public final class ToolChipRestart implements z20 {
   public final Particle particle;
   public final String label;
   public final boolean selected;
   public final long selectedColor;
   public final v20 onClick;
   public final int changed;

   public ToolChipRestart(Particle particle, String label, boolean selected, long selectedColor, v20 onClick, int changed) {
      this.particle = particle;
      this.label = label;
      this.selected = selected;
      this.selectedColor = selectedColor;
      this.onClick = onClick;
      this.changed = changed;
   }

   @Override
   public final Object f(Object o, Object o1) {
      AnnotationPainter.toolChip(this.particle, this.label, this.selected, this.selectedColor, this.onClick, (sm) o, lp0.m(this.changed | 1));
      return an1.a;
   }
}
