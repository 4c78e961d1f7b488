// Stand-in (Compose UI text): TextMeasurer; measures with android.graphics.Paint and lays text out in lines (wrapped at the constraints' max width).
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import java.util.ArrayList;

/**
 * Lays text out by splitting at newlines and single spaces and measuring with an Android Paint.
 * Unlike Compose's TextMeasurer, it ignores the font resolver, density, layout direction and max
 * height it is given, and it shows any weight of 600 or more as bold.
 */
public class ThemeConfig {
    public final Object fontResolver, density, layoutDirection;

    public ThemeConfig(Object fontResolver, Object density, Object layoutDirection) {
        this.fontResolver = fontResolver;
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    /** constraints: ao0.c packing (max width << 32 | max height); 0 = unbounded. */
    public yi1 measure(String text, mj1 style, long constraints) {
        Paint paint = paint(style);
        int maxWidth = constraints == 0L ? Integer.MAX_VALUE : (int) (constraints >> 32);
        ArrayList<String> lines = new ArrayList<>();
        float width = 0f;
        for (String para : text.split("\n", -1)) {
            String line = "";
            for (String word : para.split(" ", -1)) {
                String next = line.isEmpty() ? word : line + " " + word;
                if (!line.isEmpty() && paint.measureText(next) > maxWidth) {
                    lines.add(line);
                    width = Math.max(width, paint.measureText(line));
                    line = word;
                } else {
                    line = next;
                }
            }
            lines.add(line);
            width = Math.max(width, paint.measureText(line));
        }
        float lineHeight = paint.getFontSpacing();
        long size = ((long) (int) Math.ceil(width) << 32) | ((long) (int) Math.ceil(lineHeight * lines.size()) & 0xffffffffL);
        return new yi1(lines, paint, lineHeight, size);
    }

    static Paint paint(mj1 style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        long color = style == null ? mj1.UNSPECIFIED_COLOR : style.color;
        paint.setColor(color == mj1.UNSPECIFIED_COLOR ? 0xFF000000 : (int) (color >>> 32));
        float size = style == null ? 0f : kp0.value(style.fontSize);
        paint.setTextSize(size > 0f ? size : 14f);
        int weight = style == null || style.fontWeight == null ? 400 : style.fontWeight.weight;
        boolean italic = style != null && style.fontStyle != null && style.fontStyle.value == 1;
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, (weight >= 600 ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0)));
        return paint;
    }
}
