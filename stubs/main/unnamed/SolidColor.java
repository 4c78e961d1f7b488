// Stand-in (Compose UI graphics): SolidColor brush (zc1 <- SolidColor; Kotlin BorderBrush is this class)
package unnamed;

public class SolidColor extends zc1 {
    public SolidColor(long color) { super(color); }
}
