// Stand-in (Compose UI): Density under its descriptive name; implemented by zs.
package unnamed;

public interface Density {
    float toPx(float dp);
}
