// Stand-in (Compose UI text): TextLayoutResult; c = size (packed IntSize); draw paints the lines onto a Canvas with the top-left at (x, y).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import java.util.List;

public final class yi1 {
    public final List<String> lines;
    public final Paint paint;
    public final float lineHeight;
    public final long c;

    public yi1(List<String> lines, Paint paint, float lineHeight, long c) {
        this.lines = lines;
        this.paint = paint;
        this.lineHeight = lineHeight;
        this.c = c;
    }

    public void draw(Canvas canvas, float x, float y) {
        float baseline = y - paint.ascent();
        for (String line : lines) {
            canvas.drawText(line, x, baseline, paint);
            baseline += lineHeight;
        }
    }
}
