// Stand-in (Compose UI text): FontWeight constants under a descriptive holder.
package unnamed;

public final class FontWeights {
    public static final n20 strong = n20.h;
}
