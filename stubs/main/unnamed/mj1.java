// Stand-in (Compose UI text): TextStyle as R8 left it (colour, fontSize, weight, style, letterSpacing, textAlign, lineHeight + default mask of the full constructor).
package unnamed;

public class mj1 {
    /** Color.Unspecified. */
    public static final long UNSPECIFIED_COLOR = 16L;
    public final long color, fontSize, letterSpacing, lineHeight;
    public final n20 fontWeight;
    public final l20 fontStyle;
    public final int textAlign;
    public final mh0 lineHeightStyle;

    public mj1(long color, long fontSize, n20 fontWeight, l20 fontStyle, long letterSpacing, int textAlign, long lineHeight, int defaults) {
        this(color, fontSize, fontWeight, fontStyle, letterSpacing, textAlign, lineHeight, null, defaults);
    }

    mj1(long color, long fontSize, n20 fontWeight, l20 fontStyle, long letterSpacing, int textAlign, long lineHeight, mh0 lineHeightStyle, int defaults) {
        this.color = (defaults & 1) != 0 ? UNSPECIFIED_COLOR : color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.lineHeightStyle = lineHeightStyle;
    }
}
