/*
 * Static geometry and helper routines for board shapes: getBounds turns each shape type into an
 * axis-aligned RectF, regionAt projects a direction onto the edge of a box, and buildPath with
 * applyPivotObject draws closed point paths. Text helpers clean color strings, escape HTML and
 * format floats, getProperties dispatches to each shape type's property map, and getVoteCount
 * reads vote data from that map. shareFile passes a file to other apps through a FileProvider
 * share chooser. The only shared state is the constant fields.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class ShapeGeometry {
    /**
     * Accepts a # followed by 3 to 8 hex digits, an rgb( or rgba( call holding digits, spaces,
     * dots, commas and percent signs, or a single word of 3 to 20 letters.
     */
    public static final Dispatcher COLOR_PATTERN = new Dispatcher("^#[0-9a-fA-F]{3,8}$|^rgba?\\([\\d\\s.,%]+\\)$|^[a-zA-Z]{3,20}$");
    public static final Dispatcher DEFAULT_PATTERN = new Dispatcher();
    /**
     * Matches a base64 image data URI; whitespace is allowed inside the base64 part.
     */
    public static final Dispatcher imageSource = new Dispatcher("^data:image/[A-Za-z0-9.+-]+;base64,[A-Za-z0-9+/=\\s]*$");
    public static final BoardFileJson boardFileJson = BoardFileJson.INSTANCE;

    public static long snapToward(RectF rect, long origin, long target) {
        return regionAt(rect, origin, target);
    }

    public static void drawShape(Integer num, Canvas canvas, Paint paint, Paint paint2, Path path) {
        applyPivotObject(num, canvas, paint, paint2, path);
    }

    /**
     * Each shape type has its own box rule; any type not listed here, such as MarkerShape or
     * PlainShape, gets an empty RectF.
     */
    public static RectF getBounds(Shape shape) {
        if (shape instanceof PointsShape) {
            List points = ((PointsShape) shape).points;
            // With no points the sentinels below would give an inverted box, so an empty RectF is
            // returned instead.
            if (points.isEmpty()) {
                return new RectF();
            }
            Iterator iterator = points.iterator();
            // The extremes start at opposite limits so that the first point sets all four edges.
            float maxX = -3.4028235E38F;
            float minX = Float.MAX_VALUE;
            float minY = Float.MAX_VALUE;
            float maxY = -3.4028235E38F;
            while (iterator.hasNext()) {
                long packed = ((Vec2) iterator.next()).packed;
                minX = Math.min(minX, Vec2.getX(packed));
                minY = Math.min(minY, Vec2.getY(packed));
                maxX = Math.max(maxX, Vec2.getX(packed));
                maxY = Math.max(maxY, Vec2.getY(packed));
            }
            return new RectF(minX, minY, maxX, maxY);
        }
        if (shape instanceof StickyNote) {
            StickyNote box = (StickyNote) shape;
            float x = box.x;
            float y = box.y;
            return new RectF(x, y, box.width + x, box.height + y);
        }
        if (shape instanceof TextShape) {
            // Example: x 10, y 50, textSize 16 gives left 10, top 34, right 230, bottom 58.
            TextShape text = (TextShape) shape;
            float x = text.x;
            float y = text.y;
            // Text boxes use a fixed width and extend above the baseline by the text size
            return new RectF(x, y - text.textSize, 220.0F + x, y + 8.0F);
        }
        if (shape instanceof LineShape) {
            LineShape line = (LineShape) shape;
            float startX = line.x;
            float startY = line.y;
            // Deltas may be negative, so start and end are ordered; x 100 with deltaX -40 gives
            // left 60 and right 100.
            return new RectF(Math.min(startX, line.deltaX + startX), Math.min(startY, line.deltaY + startY),
                    Math.max(startX, line.deltaX + startX), Math.max(startY, line.deltaY + startY));
        }
        if (shape instanceof ImageShape) {
            ImageShape frame = (ImageShape) shape;
            float x = frame.x;
            float y = frame.y;
            return new RectF(x, y, frame.width + x, frame.height + y);
        }
        if (shape instanceof DragBoxShape) {
            DragBoxShape dragBox = (DragBoxShape) shape;
            float x = dragBox.x;
            float y = dragBox.y;
            // Width and height may be negative, as when a box is dragged up or left, so the edges
            // are reordered like a line's.
            return new RectF(Math.min(x, dragBox.width + x), Math.min(y, dragBox.height + y),
                    Math.max(x, dragBox.width + x), Math.max(y, dragBox.height + y));
        }
        if (shape instanceof IconShape) {
            IconShape icon = (IconShape) shape;
            float x = icon.x;
            float y = icon.y;
            // Icons always get a fixed 34 by 30 box anchored at their top-left corner.
            return new RectF(x, y, 34.0F + x, 30.0F + y);
        }
        if (shape instanceof StretchShape) {
            StretchShape stretch = (StretchShape) shape;
            float x = stretch.x;
            float y = stretch.y;
            return new RectF(Math.min(x, stretch.width + x), Math.min(y, stretch.height + y),
                    Math.max(x, stretch.width + x), Math.max(y, stretch.height + y));
        }
        if (shape instanceof DotShape) {
            DotShape dot = (DotShape) shape;
            float centerX = dot.x;
            // Dots are centered on x and y, so size 10 at (5, 5) spans 0 to 10 on both axes.
            float half = dot.size / 2.0F;
            float centerY = dot.y;
            return new RectF(centerX - half, centerY - half, centerX + half, half + centerY);
        }
        return new RectF();
    }

    // Point where the direction from origin toward target meets the edge of a box the size of rect
    public static long regionAt(RectF rect, long origin, long target) {
        float dx = Vec2.getX(target) - Vec2.getX(origin);
        float dy = Vec2.getY(target) - Vec2.getY(origin);
        // A zero direction has no edge to meet, so the origin is returned unchanged.
        if (dx == 0.0F && dy == 0.0F) {
            return origin;
        }
        float halfWidth = rect.width() / 2.0F;
        // A zero-sized box would divide by zero, so half-extents of zero fall back to 1.
        float safeHalfWidth = halfWidth == 0.0F ? 1.0F : halfWidth;
        float halfHeight = rect.height() / 2.0F;
        float safeHalfHeight = halfHeight == 0.0F ? 1.0F : halfHeight;
        // The axis that reaches its edge first sets the scale; a 100 by 50 rect, origin (0, 0),
        // target (100, 10) gives ratios 2 and 0.4, scale 0.5, result (50, 5).
        float scale = 1.0F / Math.max(Math.abs(dx) / safeHalfWidth, Math.abs(dy) / safeHalfHeight);
        return Vec2Packing.pack(dx * scale + Vec2.getX(origin), dy * scale + Vec2.getY(origin));
    }

    public static String sanitizeColor(String color) {
        // Null is treated as an empty string, and surrounding whitespace is trimmed before
        // matching.
        String trimmed = TextHelpers.trim(color == null ? "" : color).toString();
        if (COLOR_PATTERN.matches(trimmed)) {
            return trimmed;
        }
        // Any value the pattern rejects, including an empty string, becomes this fixed hex color.
        return "#111827";
    }

    /**
     * Grows a running bounding box in place through the four holders; the holders must start at
     * opposite extremes or at an existing box.
     */
    public static final void expandBounds(FloatHolder minX, FloatHolder minY, FloatHolder maxX, FloatHolder maxY, float x, float y) {
        minX.d = Math.min(minX.d, x);
        minY.d = Math.min(minY.d, y);
        maxX.d = Math.max(maxX.d, x);
        maxY.d = Math.max(maxY.d, y);
    }

    // Fills the path when a fill color is given, then strokes it
    public static final void applyPivotObject(Integer num, Canvas canvas, Paint paint, Paint paint2, Path path) {
        if (num != null) {
            // The fill paint's color is overwritten on every call where a fill color is present;
            // with a null fill only the stroke is drawn.
            paint2.setColor(num.intValue());
            canvas.drawPath(path, paint2);
        }
        canvas.drawPath(path, paint);
    }

    /**
     * Each shape type stores its own properties field; an unknown type goes to
     * Failures.noMatchingBranch, and null is returned if that call comes back.
     */
    public static ColorScheme getProperties(Shape shape) {
        if (shape instanceof PointsShape) {
            return ((PointsShape) shape).properties;
        }
        if (shape instanceof StickyNote) {
            return ((StickyNote) shape).properties;
        }
        if (shape instanceof TextShape) {
            return ((TextShape) shape).properties;
        }
        if (shape instanceof LineShape) {
            return ((LineShape) shape).properties;
        }
        if (shape instanceof MarkerShape) {
            return ((MarkerShape) shape).properties;
        }
        if (shape instanceof ImageShape) {
            return ((ImageShape) shape).properties;
        }
        if (shape instanceof DragBoxShape) {
            return ((DragBoxShape) shape).properties;
        }
        if (shape instanceof IconShape) {
            return ((IconShape) shape).properties;
        }
        if (shape instanceof StretchShape) {
            return ((StretchShape) shape).properties;
        }
        if (shape instanceof DotShape) {
            return ((DotShape) shape).properties;
        }
        if (shape instanceof PlainShape) {
            return ((PlainShape) shape).properties;
        }
        Failures.noMatchingBranch();
        return null;
    }

    /**
     * Null gives an empty string; the five characters <, >, &, double quote and single quote
     * become entities, so a<"b becomes a&lt;&quot;b.
     */
    public static String escapeHtml(String str) {
        if (str == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(str.length());
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = str.charAt(i);
            String str2;
            if (cCharAt != '"') {
                String entity;
                if (cCharAt == '<') {
                    entity = "&lt;";
                    sb.append(entity);
                    continue;
                }
                if (cCharAt == '>') {
                    entity = "&gt;";
                    sb.append(entity);
                    continue;
                }
                if (cCharAt == '&') {
                    entity = "&amp;";
                    sb.append(entity);
                    continue;
                }
                if (cCharAt != '\'') {
                    sb.append(cCharAt);
                    continue;
                }
                str2 = "&#39;";
            } else {
                str2 = "&quot;";
            }
            sb.append(str2);
        }
        return sb.toString();
    }

    public static String formatFloat(float f) {
        // NaN and both infinities fail this test and are written as "0".
        if (Math.abs(f) <= Float.MAX_VALUE) {
            // Whole values print without a decimal point, so 3.0 gives "3"; other values round to
            // two places, so 1.234 gives "1.23".
            if (f == (float) Math.floor(f)) {
                return String.valueOf((long) f);
            }
            return String.valueOf(Math.round(f * 100.0F) / 100.0F);
        }
        return "0";
    }

    public static int parseColorOrDefault(String str) {
        Object result;
        try {
            // Any exception from parsing, including on null or malformed input, is caught and
            // recorded as a failure instead of being thrown.
            result = Color.parseColor(str);
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        // -16777216 is 0xFF000000, opaque black in Android's ARGB color ints, used whenever
        // parsing failed.
        Integer fallback = -16777216;
        return ((Number) (result instanceof FailureResult ? fallback : result)).intValue();
    }

    public static Path buildPath(List points) {
        Path path = new Path();
        // An empty list yields an empty Path; a single point gives a move and a close with no line
        // drawn.
        if (!points.isEmpty()) {
            path.moveTo(Vec2.getX(((Vec2) points.get(0)).packed), Vec2.getY(((Vec2) points.get(0)).packed));
            Iterator iterator = CollectionHelpers.tail(points).iterator();
            while (iterator.hasNext()) {
                long packed = ((Vec2) iterator.next()).packed;
                path.lineTo(Vec2.getX(packed), Vec2.getY(packed));
            }
            // Closing joins the last point back to the first, so the path always forms a closed
            // outline.
            path.close();
        }
        return path;
    }

    public static void shareFile(Context context, File file, String str) {
        // These calls throw NullPointerException when context or file is null, before any URI is
        // built.
        context.getClass();
        file.getClass();
        // The authority is the app's package name plus ".fileprovider", and it must match a
        // FileProvider declared by the app or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType(str);
        intent.putExtra("android.intent.extra.STREAM", uri);
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the shared
        // content URI.
        intent.addFlags(1);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed when the context is not an
        // Activity.
        context.startActivity(Intent.createChooser(intent, "Share board").addFlags(268435456));
    }

    /**
     * A voters list takes priority and its size is the count; otherwise the votes value is parsed
     * as a float, truncated and floored at zero, so "3.7" gives 3 and "-2" gives 0.
     */
    public static int getVoteCount(Shape shape) {
        Object obj = getProperties(shape).get("voters");
        String content = null;
        RepliesList replies = obj instanceof RepliesList ? (RepliesList) obj : null;
        if (replies != null) {
            return replies.items.size();
        }
        Object obj2 = getProperties(shape).get("votes");
        ValueWrapper valueWrapper = obj2 instanceof ValueWrapper ? (ValueWrapper) obj2 : null;
        float f;
        if (valueWrapper != null) {
            // A NullValue, a missing value or text that does not parse all count as zero votes.
            if (!(valueWrapper instanceof NullValue)) {
                content = valueWrapper.content();
            }
            if (content != null) {
                Float parsed = NumberParsing.toFloatOrNull(content);
                if (parsed != null) {
                    f = parsed;
                } else {
                    f = 0.0F;
                }
            } else {
                f = 0.0F;
            }
        } else {
            f = 0.0F;
        }
        return Math.max(0, (int) f);
    }
}
