// Stand-in (Compose UI text): TextStyle under its descriptive name; d = the default style, a = copy with a default mask.
package unnamed;

public final class MaterialTextStyle extends mj1 {
    public static final MaterialTextStyle d = new MaterialTextStyle(0L, 0L, null, null, 0L, 0, 0L, 0xFFFFFF);

    public MaterialTextStyle(long color, long fontSize, n20 fontWeight, l20 fontStyle, long letterSpacing, int textAlign, long lineHeight, int defaults) {
        super(color, fontSize, fontWeight, fontStyle, letterSpacing, textAlign, lineHeight, null, defaults);
    }

    MaterialTextStyle(mj1 s, long color, long fontSize, n20 fontWeight, l20 fontStyle, long letterSpacing, long lineHeight, mh0 lineHeightStyle) {
        super(color, fontSize, fontWeight, fontStyle, letterSpacing, s.textAlign, lineHeight, lineHeightStyle, 0);
    }

    /** copy(...) where each set bit of defaults keeps the original value (bits 0-3 colour..fontStyle, 7 letterSpacing, 17 lineHeight, 20 lineHeightStyle). */
    public static MaterialTextStyle a(mj1 s, long color, long fontSize, n20 fontWeight, l20 fontStyle, long letterSpacing, long lineHeight, mh0 lineHeightStyle, int defaults) {
        return new MaterialTextStyle(s, (defaults & 1) != 0 ? s.color : color, (defaults & 2) != 0 ? s.fontSize : fontSize,
                (defaults & 4) != 0 ? s.fontWeight : fontWeight, (defaults & 8) != 0 ? s.fontStyle : fontStyle,
                (defaults & 0x80) != 0 ? s.letterSpacing : letterSpacing, (defaults & 0x20000) != 0 ? s.lineHeight : lineHeight,
                (defaults & 0x100000) != 0 ? s.lineHeightStyle : lineHeightStyle);
    }
}
