// Stand-in (Compose UI text): LineHeightStyle (alignment, trim).
package unnamed;

public final class mh0 {
    public final lh0 alignment;
    public final int trim;

    public mh0(lh0 alignment, int trim) {
        this.alignment = alignment;
        this.trim = trim;
    }
}
