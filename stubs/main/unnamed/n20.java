// Stand-in (Compose UI text): FontWeight (f Normal, h SemiBold, i Bold).
package unnamed;

public final class n20 {
    public static final n20 f = new n20(400);
    public static final n20 h = new n20(600);
    public static final n20 i = new n20(700);
    public final int weight;

    public n20(int weight) {
        this.weight = weight;
    }
}
