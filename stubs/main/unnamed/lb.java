// Stand-in (Compose foundation): Arrangement.HorizontalOrVertical (Start/Top/Center and spacedBy); spacing in dp.
package unnamed;

public class lb implements nb, mb {
    public final String name;
    public final float spacing;

    public lb(String name, float spacing) {
        this.name = name;
        this.spacing = spacing;
    }

    @Override
    public String toString() {
        return "Arrangement#" + name;
    }
}
