/*
 * Renders one snapshot of the board's elements either as a single-page PDF drawn on an Android
 * Canvas or as an SVG string, and writes the result to a file in the app cache directory named
 * after the board. Both paths read the element list from boardHolder's snapshot, the name from
 * nameSource, and the cache directory from the Context. Each path computes overall bounds with a
 * 40-unit margin and builds an id-to-element map so connectors and vote badges can resolve their
 * endpoints. It then walks the elements in list order, so later elements paint over earlier ones.
 * f makes a fresh instance through l and runs its n, which picks the format from mode; any
 * throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

// Exports the current board into the cache directory, as a PDF (mode 0)
// or as an SVG (any other mode).
public final class BoardExporter extends rf1 implements z20 {
   /**
    * Selects the output in n: 0 runs renderPdf, any other value runs the SVG export; l carries it
    * into each new instance, mapping every non-zero value to 1.
    */
   public final int mode;
   /**
    * Only used to reach getCacheDir() for the output file; both export paths hold it in a local
    * before writing.
    */
   public final Context context;
   /**
    * Read once per run through snapshot(), and every later loop walks that same shapes list, so
    * bounds, id map, drawing and badges all agree.
    */
   public final MutableIdList boardHolder;
   /**
    * Supplies the board name; a blank name, or one that is empty after character filtering, falls
    * back to "board" for the filename.
    */
   public final wq0 nameSource;

   /**
    * Passes 2 and the completion to the superclass and stores the export inputs; l calls this to
    * build the instance that n actually runs on.
    */
   public BoardExporter(Context context, MutableIdList boardHolder, wq0 nameSource, dp completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.context = context;
      this.boardHolder = boardHolder;
      this.nameSource = nameSource;
   }

   /**
    * Draws every element onto one PDF page sized to their bounds, then draws vote badges in a
    * second pass, writes the document to <name>.pdf in the cache directory and returns that File.
    * Any throwable leaves through sneakyThrow.
    */
   private final Object renderPdf(Object result) {
      try {
         kp0.H(result);
         BoardFileJson boardFileJson = ShapeGeometry.boardFileJson;
         List colorPattern = ColorPatterns.DEFAULT;
         // Read once here; the name only feeds the filename step after drawing.
         String name = (String) this.nameSource.getValue();
         t shapes = this.boardHolder.snapshot().shapes;
         Context context = this.context;
         // Bounds only cover elements that are drawn on their own.
         ArrayList drawable = new ArrayList<>();
         Iterator iterator = shapes.listIterator(0);
         while (iterator.hasNext()) {
            Object next = iterator.next();
            CanvasElement element = (CanvasElement) next;
            if (!(element instanceof ConnectorElement) && !(element instanceof UnknownElement)) {
               drawable.add(next);
            }
         }
         int drawableCount = drawable.size();
         // -3.4028235E38F equals -Float.MAX_VALUE, so any real bound is larger; the minimum side
         // starts at Float.MAX_VALUE for the same reason, and the first rectangle replaces all
         // four values outright.
         float maxX = -3.4028235E38F;
         int index = 0;
         float maxY = -3.4028235E38F;
         float minX = Float.MAX_VALUE;
         float minY = Float.MAX_VALUE;
         while (index < drawableCount) {
            Object next = drawable.get(index);
            index++;
            RectF bounds = ShapeGeometry.getBounds((CanvasElement) next);
            minX = Math.min(minX, bounds.left);
            minY = Math.min(minY, bounds.top);
            maxX = Math.max(maxX, bounds.right);
            maxY = Math.max(maxY, bounds.bottom);
         }
         // minX stays at Float.MAX_VALUE when no element was folded in, for example on an empty
         // board or one holding only connectors; the page then falls back to 800 by 600 with
         // origin 0,0.
         if (minX == Float.MAX_VALUE) {
            maxX = 800.0F;
            maxY = 600.0F;
            minX = 0.0F;
            minY = 0.0F;
         }
         // Page size is the content span plus 40 units of margin on each side, rounded up and
         // passed to kp0.i with 1 and 14400. Example: minX 100 and maxX 500 give ceil(400 + 80) =
         // 480.
         int pageW = kp0.i((int) (float) Math.ceil(maxX - minX + 80.0F), 1, 14400);
         int pageH = kp0.i((int) (float) Math.ceil(maxY - minY + 80.0F), 1, 14400);
         PdfDocument doc = new PdfDocument();
         // Page number 1 is the only page; the whole board is drawn on it however large the bounds
         // are.
         PdfDocument.Page page = doc.startPage(new PdfDocument.PageInfo.Builder(pageW, pageH, 1).create());
         Canvas canvas = page.getCanvas();
         // -1 is opaque white as an ARGB int, so areas without elements export as white rather
         // than transparent.
         canvas.drawColor(-1);
         // Shifts board coordinates so minX lands at x 40: with minX 100, a point at x 100 draws
         // at 40 and one at 500 at 440, leaving 40 units to the 480-wide edge. Every draw below
         // uses raw board coordinates and relies on this shift.
         canvas.translate(-minX + 40.0F, -minY + 40.0F);
         // Id-to-element map, sized from the shape count with a floor of 16. Connectors and their
         // badges resolve fromId and toId through it; when two elements share an id, put keeps the
         // later one.
         int capacity = yn0.T(rj.c0(shapes, 10));
         int initialCapacity = capacity < 16 ? 16 : capacity;
         LinkedHashMap byId = new LinkedHashMap<>(initialCapacity);
         Iterator idIterator = shapes.listIterator(0);
         while (idIterator.hasNext()) {
            Object next = idIterator.next();
            byId.put(((CanvasElement) next).id(), next);
         }
         // Three shared paints created with flag 1, Paint.ANTI_ALIAS_FLAG. Each branch sets color,
         // width or text size before drawing, and a branch that changes anything else, such as the
         // stamp's alignment, has to restore it for later elements.
         Paint stroke = new Paint(1);
         stroke.setStyle(Paint.Style.STROKE);
         stroke.setStrokeCap(Paint.Cap.ROUND);
         stroke.setStrokeJoin(Paint.Join.ROUND);
         Paint fill = new Paint(1);
         fill.setStyle(Paint.Style.FILL);
         Paint textPaint = new Paint(1);
         // Draws in list order, so later elements cover earlier ones; connectors are drawn here
         // even though they were left out of the bounds.
         Iterator shapeIterator = shapes.listIterator(0);
         while (shapeIterator.hasNext()) {
            CanvasElement element = (CanvasElement) shapeIterator.next();
            if (element instanceof PolylineElement) {
               PolylineElement polyline = (PolylineElement) element;
               List points = polyline.points;
               // One point cannot form a segment, so polylines with fewer than two points draw
               // nothing.
               if (points.size() > 1) {
                  Path path = new Path();
                  // The path starts at the first point, lineTo runs over the list returned by
                  // qj.i0, and the result is stroked with round caps and joins in the element's
                  // parsed color and own stroke width.
                  path.moveTo(ts0.f(((ts0) points.get(0)).a), ts0.g(((ts0) points.get(0)).a));
                  Iterator pointIterator = qj.i0(points).iterator();
                  while (pointIterator.hasNext()) {
                     long packed = ((ts0) pointIterator.next()).a;
                     path.lineTo(ts0.f(packed), ts0.g(packed));
                  }
                  stroke.setColor(ShapeGeometry.parseColorOrDefault(polyline.color));
                  stroke.setStrokeWidth(polyline.strokeWidth);
                  canvas.drawPath(path, stroke);
               }
               continue;
            }
            if (element instanceof StickyNoteElement) {
               StickyNoteElement sticky = (StickyNoteElement) element;
               // Note body is a rounded rect with radius 7 in the parsed color, with text in a
               // fixed gray at size 26 on top.
               fill.setColor(ShapeGeometry.parseColorOrDefault(sticky.color));
               float left = sticky.x;
               float top = sticky.y;
               canvas.drawRoundRect(new RectF(left, top, sticky.width + left, sticky.height + top), 7.0F, 7.0F, fill);
               textPaint.setColor(Color.rgb(55, 65, 81));
               textPaint.setTextSize(26.0F);
               // Text is split on newlines, the line list goes through qj.w0 with 6, and each line
               // is passed through oe1.O with 24 before drawing.
               Iterator lineIterator = qj.w0(6, oe1.M(sticky.text, new String[]{"\n"})).iterator();
               int lineIndex = 0;
               while (lineIterator.hasNext()) {
                  Object line = lineIterator.next();
                  int nextIndex = lineIndex + 1;
                  if (lineIndex < 0) {
                     w90.T();
                     throw null;
                  }
                  // Line n has its baseline at y + 34 + 30n, 12 units in from the left edge: the
                  // third line (n = 2) sits at y + 94.
                  canvas.drawText(oe1.O((String) line, 24), sticky.x + 12.0F, lineIndex * 30.0F + (sticky.y + 34.0F), textPaint);
                  lineIndex = nextIndex;
               }
               continue;
            }
            if (element instanceof TextElement) {
               TextElement text = (TextElement) element;
               textPaint.setColor(ShapeGeometry.parseColorOrDefault(text.color));
               textPaint.setTextSize(text.fontSize);
               // drawText treats text.y as the baseline, so the glyphs rise above that y rather
               // than hang below it.
               canvas.drawText(text.text, text.x, text.y, textPaint);
               continue;
            }
            if (element instanceof ShapeElement) {
               ShapeElement shapeEl = (ShapeElement) element;
               // PDF outlines use a fixed width of 5; the element's strokeWidth is read only by
               // the SVG branch.
               stroke.setColor(ShapeGeometry.parseColorOrDefault(shapeEl.strokeColor));
               stroke.setStrokeWidth(5.0F);
               String fillColor = shapeEl.fillColor;
               Integer fillArgb;
               // fillArgb stays null, meaning no fill pass, when fillColor is null, the literal
               // "none", or a string oe1.G accepts; otherwise it holds the parsed color.
               if (fillColor != null) {
                  if (fillColor.equals("none") || oe1.G(fillColor)) {
                     fillColor = null;
                  }
                  if (fillColor != null) {
                     fillArgb = ShapeGeometry.parseColorOrDefault(fillColor);
                  } else {
                     fillArgb = null;
                  }
               } else {
                  fillArgb = null;
               }
               float x = shapeEl.x;
               // Normalizes negative sizes so the box is anchored at its left and top: x 100 with
               // width -40 gives left 60 and width 40.
               float left = Math.min(x, shapeEl.width + x);
               float y = shapeEl.y;
               float top = Math.min(y, shapeEl.height + y);
               float width = Math.abs(shapeEl.width);
               float height = Math.abs(shapeEl.height);
               String kind = shapeEl.kind;
               // Kinds not listed in the switch fall out of it to the rounded rectangle drawn
               // after it.
               switch (kind) {
                  case "ellipse": {
                     RectF oval = new RectF(left, top, width + left, height + top);
                     // Fill is painted before the outline so the stroke stays visible on top of
                     // it.
                     if (fillArgb != null) {
                        fill.setColor(fillArgb.intValue());
                        canvas.drawOval(oval, fill);
                     }
                     canvas.drawOval(oval, stroke);
                     continue;
                  }
                  case "line": {
                     // Lines use the raw, signed x, y, width and height rather than the normalized
                     // box, so the drawn direction matches the element: width -40 runs leftward.
                     float startX = shapeEl.x;
                     float startY = shapeEl.y;
                     canvas.drawLine(startX, startY, shapeEl.width + startX, shapeEl.height + startY, stroke);
                     continue;
                  }
                  case "star": {
                     // Star is centered in the normalized box with outer radius half the smaller
                     // side and inner radius 0.42 of that: a 100 by 60 box gives outer 30 and
                     // inner 12.6.
                     float centerX = width / 2.0F + left;
                     float centerY = height / 2.0F + top;
                     float outer = Math.min(width, height) / 2.0F;
                     float inner = 0.42F * outer;
                     d90 range = new f90(0, 9, 1);
                     ArrayList points = new ArrayList<>(rj.c0(range, 10));
                     Iterator rangeIterator = range.iterator();
                     while (true) {
                        e90 progression = (e90) rangeIterator;
                        if (!progression.f) {
                           break;
                        }
                        int step = progression.nextInt();
                        // Ten points, alternating outer and inner radius, starting at the top.
                        float angle = (float) (step * 3.141592653589793 / 5.0 + -1.5707963267948966);
                        float radius = step % 2 == 1 ? inner : outer;
                        double angleRad = angle;
                        long packed = us0.a(radius * (float) Math.cos(angleRad) + centerX, (float) Math.sin(angleRad) * radius + centerY);
                        points.add(new ts0(packed));
                     }
                     // drawShape receives the optional fill, both paints and the path built from
                     // the ten points.
                     ShapeGeometry.drawShape(fillArgb, canvas, stroke, fill, ShapeGeometry.buildPath(points));
                     continue;
                  }
                  case "arrow": {
                     ts0[] points = new ts0[7];
                     // Block arrow with a shaft 0.28 of the height either side of the vertical
                     // middle and a head starting at 0.62 of the width. For a box at 0,0 sized 100
                     // by 50, the shaft spans y 11 to 39 up to x 62, the head spans y 0 to 50, and
                     // the tip is at (100, 25).
                     float midY = height / 2.0F + top;
                     float shaft = 0.28F * height;
                     float upper = midY - shaft;
                     float headX = 0.62F * width + left;
                     points[0] = new ts0(us0.a(left, upper));
                     points[1] = new ts0(us0.a(headX, upper));
                     points[2] = new ts0(us0.a(headX, top));
                     points[3] = new ts0(us0.a(width + left, midY));
                     points[4] = new ts0(us0.a(headX, top + height));
                     float lower = midY + shaft;
                     points[5] = new ts0(us0.a(headX, lower));
                     points[6] = new ts0(us0.a(left, lower));
                     ShapeGeometry.drawShape(fillArgb, canvas, stroke, fill, ShapeGeometry.buildPath(w90.C(points)));
                     continue;
                  }
                  case "triangle": {
                     ts0[] points = new ts0[3];
                     // Apex at the top center and base along the bottom edge, listed clockwise on
                     // screen.
                     points[0] = new ts0(us0.a(width / 2.0F + left, top));
                     float bottom = top + height;
                     points[1] = new ts0(us0.a(width + left, bottom));
                     points[2] = new ts0(us0.a(left, bottom));
                     ShapeGeometry.drawShape(fillArgb, canvas, stroke, fill, ShapeGeometry.buildPath(w90.C(points)));
                     continue;
                  }
                  case "diamond": {
                     ts0[] points = new ts0[4];
                     // Vertices are the midpoints of the four box edges, starting at the top and
                     // going clockwise.
                     float midX = width / 2.0F + left;
                     points[0] = new ts0(us0.a(midX, top));
                     float midY = height / 2.0F + top;
                     points[1] = new ts0(us0.a(width + left, midY));
                     points[2] = new ts0(us0.a(midX, top + height));
                     points[3] = new ts0(us0.a(left, midY));
                     ShapeGeometry.drawShape(fillArgb, canvas, stroke, fill, ShapeGeometry.buildPath(w90.C(points)));
                     continue;
                  }
                  default:
                     break;
               }
               // Reached only by kinds the switch did not match, since every matched case ends in
               // continue; these render as a rect with corner radius 6.
               RectF box = new RectF(left, top, width + left, height + top);
               if (fillArgb != null) {
                  fill.setColor(fillArgb.intValue());
                  canvas.drawRoundRect(box, 6.0F, 6.0F, fill);
               }
               canvas.drawRoundRect(box, 6.0F, 6.0F, stroke);
            } else if (element instanceof ConnectorElement) {
               // Both ends must resolve through byId; when either id has no element, the connector
               // draws nothing.
               ConnectorElement connector = (ConnectorElement) element;
               CanvasElement fromEl = (CanvasElement) byId.get(connector.fromId);
               CanvasElement toEl = (CanvasElement) byId.get(connector.toId);
               if (fromEl != null && toEl != null) {
                  ts0[] head = new ts0[3];
                  // Snap endpoints to the edges of each element's bounds.
                  RectF aBox = ShapeGeometry.getBounds(fromEl);
                  RectF bBox = ShapeGeometry.getBounds(toEl);
                  long aCenter = us0.a(aBox.centerX(), aBox.centerY());
                  long bCenter = us0.a(bBox.centerX(), bBox.centerY());
                  // snapToward gets each box, its own center and the other element's center, so
                  // each end is placed using the line between the two centers.
                  long start = ShapeGeometry.snapToward(aBox, aCenter, bCenter);
                  long end = ShapeGeometry.snapToward(bBox, bCenter, aCenter);
                  int color = ShapeGeometry.parseColorOrDefault(connector.color);
                  stroke.setColor(color);
                  stroke.setStrokeWidth(4.0F);
                  canvas.drawLine(ts0.f(start), ts0.g(start), ts0.f(end), ts0.g(end), stroke);
                  // Arrowhead triangle pointing toward `to`.
                  float angle = (float) Math.atan2(ts0.g(end) - ts0.g(start), ts0.f(end) - ts0.f(start));
                  fill.setColor(color);
                  head[0] = new ts0(end);
                  float endX = ts0.f(end);
                  double leftAngle = angle - 0.45F;
                  head[1] = new ts0(us0.a(endX - (float) Math.cos(leftAngle) * 18.0F, ts0.g(end) - (float) Math.sin(leftAngle) * 18.0F));
                  float endX2 = ts0.f(end);
                  double rightAngle = angle + 0.45F;
                  head[2] = new ts0(us0.a(endX2 - (float) Math.cos(rightAngle) * 18.0F, ts0.g(end) - (float) Math.sin(rightAngle) * 18.0F));
                  canvas.drawPath(ShapeGeometry.buildPath(w90.C(head)), fill);
               }
            } else if (element instanceof ImageElement) {
               ImageElement img = (ImageElement) element;
               // Size uses absolute width and height, while x and y are used as given to place the
               // box.
               float width = Math.abs(img.width);
               float height = Math.abs(img.height);
               String src = img.src;
               // oe1.E looks for the "base64," marker; a negative result leaves bitmap null.
               // Adding 7 skips the marker's seven characters so only the payload after it is
               // decoded.
               int start = oe1.E(src, "base64,", 0, 6);
               Bitmap bitmap;
               if (start < 0) {
                  bitmap = null;
               } else {
                  start += 7;
                  Object decoded;
                  try {
                     // Flag 0 is Base64.DEFAULT. A throwing decode is wrapped in d41 and then
                     // turned into null, and decodeByteArray returns null for bytes it cannot read
                     // as an image, so both cases reach the placeholder.
                     byte[] bytes = Base64.decode(src.substring(start), 0);
                     decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                  } catch (Throwable e) {
                     decoded = new d41(e);
                  }
                  if (decoded instanceof d41) {
                     decoded = null;
                  }
                  bitmap = (Bitmap) decoded;
               }
               if (bitmap != null) {
                  float left = img.x;
                  float top = img.y;
                  // A null source rect draws the whole bitmap stretched into the element box,
                  // without keeping its aspect ratio.
                  canvas.drawBitmap(bitmap, null, new RectF(left, top, width + left, height + top), null);
               } else {
                  // Placeholder rect when the image can't be decoded.
                  fill.setColor(Color.rgb(226, 232, 240));
                  float left = img.x;
                  float top = img.y;
                  canvas.drawRoundRect(new RectF(left, top, width + left, height + top), 6.0F, 6.0F, fill);
               }
            } else if (element instanceof FrameElement) {
               FrameElement frame = (FrameElement) element;
               // Frame box is normalized like shapes, then drawn as a faint fill (alpha 20 of 255)
               // under a dashed outline with corner radius 8.
               float x = frame.x;
               float left = Math.min(x, frame.width + x);
               float y = frame.y;
               float top = Math.min(y, frame.height + y);
               float width = Math.abs(frame.width);
               float height = Math.abs(frame.height);
               RectF box = new RectF(left, top, width + left, height + top);
               fill.setColor(Color.argb(20, 100, 116, 136));
               canvas.drawRoundRect(box, 8.0F, 8.0F, fill);
               // The dashed border gets its own Paint so the DashPathEffect never lands on the
               // shared stroke paint that later shapes and connectors use.
               Paint border = new Paint(1);
               border.setStyle(Paint.Style.STROKE);
               border.setColor(Color.rgb(148, 163, 184));
               border.setStrokeWidth(2.0F);
               // Dash pattern: 14 units drawn, 8 skipped, starting at phase 0.
               border.setPathEffect(new DashPathEffect(new float[]{14.0F, 8.0F}, 0.0F));
               canvas.drawRoundRect(box, 8.0F, 8.0F, border);
               textPaint.setColor(Color.rgb(100, 116, 139));
               textPaint.setTextSize(26.0F);
               // Title baseline sits 10 units above the box top, outside the frame, 6 units in;
               // the title passes through oe1.O with 48.
               canvas.drawText(oe1.O(frame.title, 48), left + 6.0F, top - 10.0F, textPaint);
            } else if (element instanceof CommentElement) {
               CommentElement comment = (CommentElement) element;
               boolean resolved = comment.resolved;
               // Resolved comments are gray and show a check mark; open ones are amber and show
               // count + 1, so count 2 shows "3".
               fill.setColor(resolved ? Color.rgb(148, 163, 184) : Color.rgb(245, 158, 11));
               float left = comment.x;
               float top = comment.y;
               // Bubble is a 34 by 26 rounded rect at the element's x,y; the tail triangle below
               // it reaches y + 33, 7 units past the bubble's bottom.
               canvas.drawRoundRect(new RectF(left, top, left + 34.0F, top + 26.0F), 6.0F, 6.0F, fill);
               ts0[] tail = new ts0[3];
               tail[0] = new ts0(us0.a(comment.x + 8.0F, comment.y + 26.0F));
               tail[1] = new ts0(us0.a(comment.x + 8.0F, comment.y + 33.0F));
               tail[2] = new ts0(us0.a(comment.x + 16.0F, comment.y + 26.0F));
               canvas.drawPath(ShapeGeometry.buildPath(w90.C(tail)), fill);
               // -1 is white; the size-22 label starts 11 units in with its baseline 20 units down
               // inside the bubble.
               textPaint.setColor(-1);
               textPaint.setTextSize(22.0F);
               canvas.drawText(resolved ? "\u2713" : String.valueOf(comment.count + 1), comment.x + 11.0F, comment.y + 20.0F, textPaint);
            } else if (element instanceof TableElement) {
               TableElement table = (TableElement) element;
               float x = table.x;
               float left = Math.min(x, table.width + x);
               float y = table.y;
               float top = Math.min(y, table.height + y);
               float width = Math.abs(table.width);
               float height = Math.abs(table.height);
               int cols = table.cols;
               // Rows and columns are raised to at least 1, so the cell size divisions below never
               // divide by zero or a negative count.
               if (cols < 1) {
                  cols = 1;
               }
               int rows = table.rows;
               if (rows < 1) {
                  rows = 1;
               }
               // Example: width 300 with 3 columns gives cw 100, and inner column lines at left +
               // 100 and left + 200.
               float cw = width / cols;
               float rh = height / rows;
               fill.setColor(-1);
               float bottom = top + height;
               float right = width + left;
               // White background first, then 1.4-wide inner grid lines, then the 2-wide outer
               // border drawn over their ends.
               canvas.drawRect(left, top, right, bottom, fill);
               // A separate Paint keeps the grid widths off the shared stroke paint.
               Paint grid = new Paint(1);
               grid.setStyle(Paint.Style.STROKE);
               grid.setColor(Color.rgb(100, 116, 139));
               grid.setStrokeWidth(1.4F);
               for (int col = 1; col < cols; col++) {
                  float lineX = col * cw + left;
                  canvas.drawLine(lineX, top, lineX, bottom, grid);
               }
               for (int row = 1; row < rows; row++) {
                  float lineY = row * rh + top;
                  canvas.drawLine(left, lineY, right, lineY, grid);
               }
               grid.setStrokeWidth(2.0F);
               canvas.drawRect(left, top, right, bottom, grid);
               textPaint.setColor(Color.rgb(31, 41, 55));
               textPaint.setTextSize(20.0F);
               // Cell text is skipped entirely when cells are 8 units or smaller in either
               // direction.
               if (cw > 8.0F && rh > 8.0F) {
                  for (int row = 0; row < rows; row++) {
                     for (int col = 0; col < cols; col++) {
                        // When qj.n0 yields null for the row or cell, or the text is empty,
                        // nothing is drawn; otherwise the text passes through oe1.O with 24 and is
                        // drawn 4 units in and 20 down from the cell's top-left corner.
                        List rowCells = (List) qj.n0(row, table.cells);
                        String text;
                        if (rowCells != null) {
                           text = (String) qj.n0(col, rowCells);
                        } else {
                           text = null;
                        }
                        if (text == null) {
                           text = "";
                        }
                        if (text.length() > 0) {
                           canvas.drawText(oe1.O(text, 24), col * cw + left + 4.0F, row * rh + top + 20.0F, textPaint);
                        }
                     }
                  }
               }
            } else if (element instanceof StampElement) {
               // -16777216 is opaque black, 0xFF000000.
               textPaint.setColor(-16777216);
               StampElement stamp = (StampElement) element;
               textPaint.setTextSize(stamp.fontSize);
               // Centered horizontally on stamp.x; alignment goes back to LEFT after drawing
               // because textPaint is shared with later elements.
               textPaint.setTextAlign(Paint.Align.CENTER);
               Paint.FontMetrics fm = textPaint.getFontMetrics();
               // ascent is negative and descent positive, so subtracting their mean moves the
               // baseline down to center the glyphs on stamp.y: ascent -30 and descent 8 put the
               // baseline at y + 11.
               canvas.drawText(stamp.text, stamp.x, stamp.y - (fm.ascent + fm.descent) / 2.0F, textPaint);
               textPaint.setTextAlign(Paint.Align.LEFT);
            } else if (!(element instanceof UnknownElement)) {
               w9.v();
               return null;
            }
         }
         // Vote-count badges ("●N"), anchored at each element's top-right corner
         // or at a connector's midpoint.
         Iterator badgeIterator = shapes.listIterator(0);
         while (badgeIterator.hasNext()) {
            CanvasElement element = (CanvasElement) badgeIterator.next();
            int votes = ShapeGeometry.getVoteCount(element);
            // Elements with no votes get no badge. Since badges are drawn only after every
            // element, no element can cover one.
            if (votes > 0) {
               long anchor;
               if (element instanceof ConnectorElement) {
                  ConnectorElement connector = (ConnectorElement) element;
                  CanvasElement fromEl = (CanvasElement) byId.get(connector.fromId);
                  CanvasElement toEl = (CanvasElement) byId.get(connector.toId);
                  // A connector's badge needs both ends, like its line; it sits halfway between
                  // the two element centers, not on the snapped line.
                  if (fromEl == null || toEl == null) {
                     continue;
                  }
                  RectF ba = ShapeGeometry.getBounds(fromEl);
                  RectF bb = ShapeGeometry.getBounds(toEl);
                  float centerX = ba.centerX();
                  float midX = (bb.centerX() + centerX) / 2.0F;
                  float centerY = ba.centerY();
                  anchor = us0.a(midX, (bb.centerY() + centerY) / 2.0F);
               } else {
                  RectF base = ShapeGeometry.getBounds(element);
                  // This test fails for NaN and infinities, so an element whose bounds have a
                  // non-finite left edge gets no badge.
                  if (!(Math.abs(base.left) <= Float.MAX_VALUE)) {
                     continue;
                  }
                  anchor = us0.a(base.right, base.top);
               }
               // Label is the dot character followed by the count, for example ●3.
               String label = "\u25cf" + votes;
               textPaint.setTextSize(22.0F);
               // Pill width is the measured label width plus 14, 7 on each side, and it reaches 8
               // units past the anchor to the right; it is 20 tall starting 10 above the anchor,
               // and radius 10 makes its ends fully round.
               float pillW = textPaint.measureText(label) + 14.0F;
               float px = ts0.f(anchor) - pillW + 8.0F;
               float py = ts0.g(anchor) - 10.0F;
               fill.setColor(Color.rgb(124, 58, 237));
               float pillRight = pillW + px;
               float pillBottom = py + 20.0F;
               // A white 1.5-wide outline is drawn over the purple fill with its own Paint; the
               // label is white at size 22 with its baseline 16 units into the pill.
               canvas.drawRoundRect(new RectF(px, py, pillRight, pillBottom), 10.0F, 10.0F, fill);
               Paint pillBorder = new Paint(1);
               pillBorder.setStyle(Paint.Style.STROKE);
               pillBorder.setColor(-1);
               pillBorder.setStrokeWidth(1.5F);
               canvas.drawRoundRect(new RectF(px, py, pillRight, pillBottom), 10.0F, 10.0F, pillBorder);
               textPaint.setColor(-1);
               canvas.drawText(label, px + 7.0F, py + 16.0F, textPaint);
            }
         }
         // writeTo throws if a page is still open, so the page has to be finished first.
         doc.finishPage(page);
         String baseName = oe1.G(name) ? "board" : name;
         // Strip filesystem-hostile characters before deriving the
         // on-disk filename.
         Pattern pattern = Pattern.compile("[^A-Za-z0-9 _-]");
         // Example: a name "Q3 plan/v2!" becomes "Q3 planv2"; a name made only of removed
         // characters ends up empty after oe1.P and falls back to "board".
         String stripped = pattern.matcher(baseName).replaceAll("");
         String trimmed = oe1.P(stripped).toString();
         String safe = !oe1.G(trimmed) ? trimmed : "board";
         // Same board name always gives the same path in the cache directory, so exporting again
         // replaces the earlier PDF.
         File file = new File(context.getCacheDir(), safe.concat(".pdf"));
         try {
            // On a failed write the throwable is rethrown and oe.o receives the stream and the
            // error in a finally; on success the stream is closed explicitly.
            FileOutputStream stream = new FileOutputStream(file);
            try {
               doc.writeTo(stream);
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  oe.o(stream, e);
               }
            }
            stream.close();
         } finally {
            // The document is closed whether the write succeeds or throws.
            doc.close();
         }
         return file;
      } catch (Throwable thrown) {
         // Whatever was thrown, checked or unchecked, leaves renderPdf unchanged.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Takes the scope and the completion, builds a new instance through l bound to that completion,
    * and runs that instance's n with an1.a as the result; this instance only supplies the fields.
    */
   @Override
   public final Object f(Object o, Object o1) {
      int mode = this.mode;
      an1 unit = an1.a;
      nq scope = (nq) o;
      dp completion = (dp) o1;
      switch (mode) {
         case 0:
            return ((BoardExporter) l(completion, scope)).n(unit);
         default:
            return ((BoardExporter) l(completion, scope)).n(unit);
      }
   }

   /**
    * Copies context, board holder and name source into a new instance with the given completion;
    * mode 0 stays 0 and any other mode becomes 1, which n still treats as SVG.
    */
   @Override
   public final dp l(dp completion, Object o) {
      switch (mode) {
         case 0: {
            wq0 nameSource = this.nameSource;
            return new BoardExporter(context, boardHolder, nameSource, completion, 0);
         }
         default: {
            wq0 nameSource = this.nameSource;
            return new BoardExporter(context, boardHolder, nameSource, completion, 1);
         }
      }
   }

   /**
    * Picks the format from mode: 0 delegates to renderPdf, and every other value runs the SVG
    * export below; both return the written File.
    */
   @Override
   public final Object n(Object result) {
      try {
         switch (this.mode) {
            case 0:
               return renderPdf(result);
            default: {
               kp0.H(result);
               BoardFileJson boardFileJson = ShapeGeometry.boardFileJson;
               List colorPattern = ColorPatterns.DEFAULT;
               String name = (String) nameSource.getValue();
               t shapes = boardHolder.snapshot().shapes;
               Context context = this.context;
               // Bounds live in four v21 holders whose d fields expandBounds updates, starting at
               // the extreme floats. Unlike the PDF path, extents come from each element's own
               // fields rather than getBounds.
               v21 minX = new v21();
               minX.d = Float.MAX_VALUE;
               v21 minY = new v21();
               minY.d = Float.MAX_VALUE;
               v21 maxX = new v21();
               maxX.d = -3.4028235E38F;
               v21 maxY = new v21();
               maxY.d = -3.4028235E38F;
               Iterator iterator = shapes.listIterator(0);
               while (iterator.hasNext()) {
                  CanvasElement el = (CanvasElement) iterator.next();
                  if (!(el instanceof ConnectorElement) && !(el instanceof UnknownElement)) {
                     // Polylines contribute every one of their points.
                     if (el instanceof PolylineElement) {
                        Iterator pointIterator = ((PolylineElement) el).points.iterator();
                        while (pointIterator.hasNext()) {
                           long packed = ((ts0) pointIterator.next()).a;
                           ShapeGeometry.expandBounds(minX, minY, maxX, maxY, ts0.f(packed), ts0.g(packed));
                        }
                     } else if (el instanceof TextElement) {
                        TextElement text = (TextElement) el;
                        // Text is not measured here: it is assumed to span 220 units right of x,
                        // from fontSize above the baseline to 12 below it. A size-24 text at (10,
                        // 100) covers x 10 to 230 and y 76 to 112.
                        ShapeGeometry.expandBounds(minX, minY, maxX, maxY, text.x, text.y - text.fontSize);
                        ShapeGeometry.expandBounds(minX, minY, maxX, maxY, text.x + 220.0F, text.y + 12.0F);
                     } else if (el instanceof StickyNoteElement) {
                        StickyNoteElement sticky = (StickyNoteElement) el;
                        // Boxed elements add two opposite corners, x,y and x + width, y + height,
                        // with signed sizes.
                        ShapeGeometry.expandBounds(minX, minY, maxX, maxY, sticky.x, sticky.y);
                        ShapeGeometry.expandBounds(minX, minY, maxX, maxY, sticky.x + sticky.width, sticky.y + sticky.height);
                     } else if (el instanceof ShapeElement) {
                        ShapeElement shapeEl = (ShapeElement) el;
                        ShapeGeometry.expandBounds(minX, minY, maxX, maxY, shapeEl.x, shapeEl.y);
                        ShapeGeometry.expandBounds(minX, minY, maxX, maxY, shapeEl.x + shapeEl.width, shapeEl.y + shapeEl.height);
                     } else if (el instanceof ImageElement) {
                        ImageElement img = (ImageElement) el;
                        ShapeGeometry.expandBounds(minX, minY, maxX, maxY, img.x, img.y);
                        ShapeGeometry.expandBounds(minX, minY, maxX, maxY, img.x + img.width, img.y + img.height);
                     } else if (el instanceof FrameElement) {
                        FrameElement frame = (FrameElement) el;
                        ShapeGeometry.expandBounds(minX, minY, maxX, maxY, frame.x, frame.y);
                        ShapeGeometry.expandBounds(minX, minY, maxX, maxY, frame.x + frame.width, frame.y + frame.height);
                     } else if (el instanceof CommentElement) {
                        CommentElement comment = (CommentElement) el;
                        ShapeGeometry.expandBounds(minX, minY, maxX, maxY, comment.x, comment.y);
                        // Comments use a fixed 34 by 30 footprint.
                        ShapeGeometry.expandBounds(minX, minY, maxX, maxY, comment.x + 34.0F, comment.y + 30.0F);
                     } else if (el instanceof TableElement) {
                        TableElement table = (TableElement) el;
                        ShapeGeometry.expandBounds(minX, minY, maxX, maxY, table.x, table.y);
                        ShapeGeometry.expandBounds(minX, minY, maxX, maxY, table.x + table.width, table.y + table.height);
                     } else {
                        // Connectors and unknown elements were skipped above; any other type not
                        // matched calls w9.v() and returns null without writing a file.
                        if (!(el instanceof StampElement)) {
                           w9.v();
                           return null;
                        }
                        StampElement stamp = (StampElement) el;
                        float fontSize = stamp.fontSize;
                        float stampX = stamp.x;
                        // Stamps are centered on x,y, so they extend half the font size each way:
                        // size 40 at (200, 200) covers 180 to 220 on both axes.
                        float half = fontSize / 2.0F;
                        ShapeGeometry.expandBounds(minX, minY, maxX, maxY, stampX - half, stamp.y - half);
                        ShapeGeometry.expandBounds(minX, minY, maxX, maxY, stamp.x + half, stamp.y + half);
                     }
                  }
               }
               float boundsMinX = minX.d;
               float[] viewBox;
               // minX.d still at Float.MAX_VALUE means nothing was added; otherwise the viewBox
               // origin is min - 40 and its size is ceil(span + 80).
               if (boundsMinX == Float.MAX_VALUE) {
                  viewBox = null;
               } else {
                  viewBox = new float[]{boundsMinX - 40.0F, minY.d - 40.0F, (float) Math.ceil(maxX.d - boundsMinX + 80.0F),
                        (float) Math.ceil(maxY.d - minY.d + 80.0F)};
               }
               if (viewBox == null) {
                  // Empty boards use a 0 0 800 600 view.
                  viewBox = new float[]{0.0F, 0.0F, 800.0F, 600.0F};
               }
               float originX = viewBox[0];
               float originY = viewBox[1];
               // Width and height are truncated to int, and the same numbers fill both the svg
               // size and the viewBox size, so one unit maps to one pixel.
               int w = (int) viewBox[2];
               int h = (int) viewBox[3];
               // Same id map as the PDF path; connectors and connector badges look their ends up
               // here, and for a duplicate id the later element wins.
               int capacity = yn0.T(rj.c0(shapes, 10));
               int initialCapacity = capacity < 16 ? 16 : capacity;
               LinkedHashMap byId = new LinkedHashMap<>(initialCapacity);
               Iterator idIterator = shapes.listIterator(0);
               while (idIterator.hasNext()) {
                  Object next = idIterator.next();
                  byId.put(((CanvasElement) next).id(), next);
               }
               StringBuilder sb = new StringBuilder();
               sb.append("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"");
               sb.append(w);
               sb.append("\" height=\"");
               sb.append(h);
               sb.append("\" viewBox=\"");
               sb.append(ShapeGeometry.formatFloat(originX));
               sb.append(' ');
               sb.append(ShapeGeometry.formatFloat(originY));
               sb.append(' ');
               sb.append(w);
               sb.append(' ');
               sb.append(h);
               sb.append("\">");
               // One arrow marker, referenced by id from every connector line; orient
               // auto-start-reverse turns it along the line, and fill context-stroke gives it the
               // line's stroke color.
               sb.append("<defs><marker id=\"bd-arrow\" viewBox=\"0 0 10 10\" refX=\"9\" refY=\"5\" markerWidth=\"7\" markerHeight=\"7\" orient=\"auto-start-reverse\"><path d=\"M0,0 L10,5 L0,10 z\" fill=\"context-stroke\"/></marker></defs>");
               // White background under the exported content.
               sb.append("<rect x=\"");
               // The rect starts at the viewBox origin, not at 0,0, so it covers exactly the
               // visible area.
               sb.append(ShapeGeometry.formatFloat(originX));
               sb.append("\" y=\"");
               sb.append(ShapeGeometry.formatFloat(originY));
               sb.append("\" width=\"");
               sb.append(w);
               sb.append("\" height=\"");
               sb.append(h);
               sb.append("\" fill=\"#ffffff\"/>");
               // One markup string per element in list order; the element's vote badge, if any, is
               // appended right after it.
               Iterator shapeIterator = shapes.listIterator(0);
               while (shapeIterator.hasNext()) {
                  CanvasElement el = (CanvasElement) shapeIterator.next();
                  // Ids are escaped because each one goes into a data-id attribute.
                  String id = ShapeGeometry.escapeHtml(el.id());
                  boolean isPolyline = el instanceof PolylineElement;
                  String markup;
                  build: {
                     if (isPolyline) {
                        PolylineElement pl = (PolylineElement) el;
                        // Points are joined with spaces through ElementFormatter(0); color strings
                        // pass through sanitizeColor before entering attributes.
                        String pts = qj.q0(pl.points, " ", null, null, new ElementFormatter(0), 30);
                        String sColor = ShapeGeometry.sanitizeColor(pl.color);
                        String sW = ShapeGeometry.formatFloat(pl.strokeWidth);
                        markup = Concat.start("<polyline data-id=\"", id, "\" points=\"", pts,
                              "\" fill=\"none\" stroke=\"").append(sColor).append("\" stroke-width=\"")
                              .append(sW)
                              .append("\" stroke-linecap=\"round\" stroke-linejoin=\"round\"/>")
                              .toString();
                     } else if (el instanceof StickyNoteElement) {
                        StickyNoteElement s = (StickyNoteElement) el;
                        // Lines go through qj.w0 with 7, each through oe1.O with 26 and then
                        // escaped. Line n has its baseline at y = 24 + 19n, 10 units in: the third
                        // line sits at 62.
                        Iterable lines = qj.w0(7, oe1.M(s.text, new String[]{"\n"}));
                        ArrayList ls = new ArrayList<>(rj.c0(lines, 10));
                        int lineIndex = 0;
                        for (Object line : lines) {
                           int nextIndex = lineIndex + 1;
                           if (lineIndex < 0) {
                              w90.T();
                              throw null;
                           }
                           ls.add("<text x=\"10\" y=\"" + (lineIndex * 19 + 24)
                                 + "\" font-size=\"14\" fill=\"#374151\">" + ShapeGeometry.escapeHtml(oe1.O((String) line, 26))
                                 + "</text>");
                           lineIndex = nextIndex;
                        }
                        String renderedLines = qj.q0(ls, "", null, null, null, 62);
                        String x = ShapeGeometry.formatFloat(s.x);
                        String y = ShapeGeometry.formatFloat(s.y);
                        String width = ShapeGeometry.formatFloat(s.width);
                        String height = ShapeGeometry.formatFloat(s.height);
                        String color = ShapeGeometry.sanitizeColor(s.color);
                        // The group is translated to the note's x,y, so the rect and its text use
                        // coordinates relative to the note's corner.
                        StringBuilder group = Concat.start("<g data-id=\"", id, "\" transform=\"translate(", x, ",");
                        Concat.append(group, y, ")\"><rect width=\"", width, "\" height=\"");
                        Concat.append(group, height, "\" rx=\"6\" fill=\"", color, "\" stroke=\"rgba(0,0,0,.08)\"/>");
                        markup = Concat.finish(group, renderedLines, "</g>");
                     } else if (el instanceof TextElement) {
                        TextElement t = (TextElement) el;
                        String x = ShapeGeometry.formatFloat(t.x);
                        String y = ShapeGeometry.formatFloat(t.y);
                        String sz = ShapeGeometry.formatFloat(t.fontSize);
                        String color = ShapeGeometry.sanitizeColor(t.color);
                        // Text content is escaped, as every user string written below is.
                        String content = ShapeGeometry.escapeHtml(t.text);
                        StringBuilder textTag = Concat.start("<text data-id=\"", id, "\" x=\"", x, "\" y=\"");
                        Concat.append(textTag, y, "\" font-size=\"", sz, "\" fill=\"");
                        markup = textTag.append(color).append("\">").append(content).append("</text>").toString();
                     } else if (el instanceof ImageElement) {
                        ImageElement img = (ImageElement) el;
                        String src = img.src;
                        // Only sources accepted by the image rule are exported.
                        if (!ShapeGeometry.imageSource.matches(src == null ? "" : src)) {
                           src = "";
                        }
                        // A null, rejected or empty source gives empty markup, so the image is
                        // left out of the SVG entirely.
                        if (src.length() == 0) {
                           markup = "";
                        } else {
                           String x = ShapeGeometry.formatFloat(img.x);
                           String y = ShapeGeometry.formatFloat(img.y);
                           String width = ShapeGeometry.formatFloat(Math.abs(img.width));
                           String height = ShapeGeometry.formatFloat(Math.abs(img.height));
                           String href = ShapeGeometry.escapeHtml(src);
                           StringBuilder imageTag = Concat.start("<image data-id=\"", id, "\" x=\"", x, "\" y=\"");
                           Concat.append(imageTag, y, "\" width=\"", width, "\" height=\"");
                           // preserveAspectRatio none stretches the image to the box, as the PDF
                           // drawBitmap call does; width and height are absolute while x and y are
                           // used as given.
                           markup = imageTag.append(height).append("\" href=\"").append(href)
                                 .append("\" preserveAspectRatio=\"none\"/>").toString();
                        }
                     } else if (el instanceof FrameElement) {
                        FrameElement fr = (FrameElement) el;
                        float frameX = fr.x;
                        float frameY = fr.y;
                        float frameW = fr.width;
                        float frameH = fr.height;
                        // Same box normalization as the PDF frame; the title passes through oe1.O
                        // with 48 and sits 7 units above the top at size 13.
                        float left = Math.min(frameX, frameX + frameW);
                        float top = Math.min(frameY, frameY + frameH);
                        float width = Math.abs(frameW);
                        float height = Math.abs(frameH);
                        String title = ShapeGeometry.escapeHtml(oe1.O(fr.title, 48));
                        String x = ShapeGeometry.formatFloat(left);
                        String y = ShapeGeometry.formatFloat(top);
                        String widthAttr = ShapeGeometry.formatFloat(width);
                        String heightAttr = ShapeGeometry.formatFloat(height);
                        String titleX = ShapeGeometry.formatFloat(left + 6.0F);
                        String titleY = ShapeGeometry.formatFloat(top - 7.0F);
                        StringBuilder group = Concat.start("<g data-id=\"", id, "\"><rect x=\"", x, "\" y=\"");
                        Concat.append(group, y, "\" width=\"", widthAttr, "\" height=\"");
                        Concat.append(group, heightAttr,
                              "\" fill=\"rgba(100,116,139,.04)\" stroke=\"#94a3b8\" stroke-width=\"1.5\" stroke-dasharray=\"7 4\" rx=\"8\"/><text x=\"",
                              titleX, "\" y=\"");
                        markup = group.append(titleY)
                              .append("\" font-size=\"13\" font-weight=\"600\" fill=\"#64748b\">")
                              .append(title).append("</text></g>").toString();
                     } else if (el instanceof ShapeElement) {
                        ShapeElement shapeEl = (ShapeElement) el;
                        // SVG shapes use the element's own strokeWidth, which also scales the dash
                        // pattern below.
                        float sw = shapeEl.strokeWidth;
                        float x = shapeEl.x;
                        float y = shapeEl.y;
                        float shapeW = shapeEl.width;
                        float shapeH = shapeEl.height;
                        float right = x + shapeW;
                        float left = Math.min(x, right);
                        float bottom = y + shapeH;
                        float top = Math.min(y, bottom);
                        float width = Math.abs(shapeW);
                        float height = Math.abs(shapeH);
                        String fillColor = shapeEl.fillColor;
                        String fillAttr = "none";
                        // fill stays "none" for null, the literal "none", or strings oe1.G
                        // accepts; otherwise it is the sanitized color.
                        if (fillColor != null) {
                           if (fillColor.equals("none") || oe1.G(fillColor)) {
                              fillColor = null;
                           }
                           if (fillColor != null) {
                              fillAttr = ShapeGeometry.sanitizeColor(fillColor);
                           }
                        }
                        float opacityValue = shapeEl.opacity;
                        String opacity;
                        // The opacity attribute is left out at exactly 1, its default, and written
                        // for any other value, including 0.
                        if (opacityValue == 1.0F) {
                           opacity = "";
                        } else {
                           opacity = " opacity=\"" + ShapeGeometry.formatFloat(opacityValue) + "\"";
                        }
                        // Dashed shapes get dashes 4 times and gaps 3 times the stroke width:
                        // width 2 gives "8 6".
                        String dash = shapeEl.dashed
                              ? " stroke-dasharray=\"" + ShapeGeometry.formatFloat(sw * 4.0F) + " " + ShapeGeometry.formatFloat(3.0F * sw) + "\"" : "";
                        String strokeColor = ShapeGeometry.sanitizeColor(shapeEl.strokeColor);
                        String strokeWidthAttr = ShapeGeometry.formatFloat(sw);
                        // Attributes shared by every kind below: id, fill, stroke and width, then
                        // the optional opacity and dash pieces, each of which carries its own
                        // leading space.
                        StringBuilder attrBuilder = Concat.start("data-id=\"", id, "\" fill=\"", fillAttr, "\" stroke=\"");
                        Concat.append(attrBuilder, strokeColor, "\" stroke-width=\"", strokeWidthAttr, "\"");
                        String attrs = Concat.finish(attrBuilder, opacity, dash);
                        String kind = shapeEl.kind;
                        // Matched kinds set markup and break out of build; unmatched kinds break
                        // only out of kindSwitch and reach the rect after it.
                        kindSwitch: {
                           switch (kind) {
                              case "ellipse": {
                                 // Center uses signed halves and radii their absolute values: x
                                 // 100 with width -40 gives cx 80 and rx 20.
                                 float halfW = shapeW / 2.0F;
                                 String cx = ShapeGeometry.formatFloat(x + halfW);
                                 float halfH = shapeH / 2.0F;
                                 String cy = ShapeGeometry.formatFloat(y + halfH);
                                 String rx = ShapeGeometry.formatFloat(Math.abs(halfW));
                                 String ry = ShapeGeometry.formatFloat(Math.abs(halfH));
                                 StringBuilder tag = Concat.start("<ellipse ", attrs, " cx=\"", cx, "\" cy=\"");
                                 Concat.append(tag, cy, "\" rx=\"", rx, "\" ry=\"");
                                 markup = Concat.finish(tag, ry, "\"/>");
                                 break;
                              }
                              case "line": {
                                 // The line runs from x,y to x + width, y + height with signed
                                 // sizes, keeping its direction.
                                 String x1 = ShapeGeometry.formatFloat(x);
                                 String y1 = ShapeGeometry.formatFloat(y);
                                 String x2 = ShapeGeometry.formatFloat(right);
                                 String y2 = ShapeGeometry.formatFloat(bottom);
                                 StringBuilder tag = Concat.start("<line ", attrs, " x1=\"", x1, "\" y1=\"");
                                 Concat.append(tag, y1, "\" x2=\"", x2, "\" y2=\"");
                                 markup = Concat.finish(tag, y2, "\" stroke-linecap=\"round\"/>");
                                 break;
                              }
                              case "star": {
                                 // Same radii as the PDF star, outer half the smaller side and
                                 // inner 0.42 of that; StarPointFormatter turns each value of
                                 // f90(0, 9, 1) into a point, joined by spaces.
                                 float radius = Math.min(width, height) / 2.0F;
                                 markup = "<polygon " + attrs + " points=\"" + qj.q0(new f90(0, 9, 1), " ",
                                       null, null,
                                       new StarPointFormatter(0.42F * radius, radius, width / 2.0F + left, height / 2.0F + top),
                                       30) + "\"/>";
                                 break;
                              }
                              case "arrow": {
                                 // Same seven points as the PDF arrow, written as x,y pairs: shaft
                                 // 0.28 of the height either side of the middle, head from 0.62 of
                                 // the width to the right edge.
                                 float midY = height / 2.0F + top;
                                 float shaftH = 0.28F * height;
                                 String p0x = ShapeGeometry.formatFloat(left);
                                 float upper = midY - shaftH;
                                 String p0y = ShapeGeometry.formatFloat(upper);
                                 float headX = 0.62F * width + left;
                                 String p1x = ShapeGeometry.formatFloat(headX);
                                 String p1y = ShapeGeometry.formatFloat(upper);
                                 String p2x = ShapeGeometry.formatFloat(headX);
                                 String p2y = ShapeGeometry.formatFloat(top);
                                 String p3x = ShapeGeometry.formatFloat(left + width);
                                 String p3y = ShapeGeometry.formatFloat(midY);
                                 String p4x = ShapeGeometry.formatFloat(headX);
                                 String p4y = ShapeGeometry.formatFloat(top + height);
                                 String p5x = ShapeGeometry.formatFloat(headX);
                                 float lower = midY + shaftH;
                                 String p5y = ShapeGeometry.formatFloat(lower);
                                 String p6x = ShapeGeometry.formatFloat(left);
                                 String p6y = ShapeGeometry.formatFloat(lower);
                                 StringBuilder tag = Concat.start("<polygon ", attrs, " points=\"", p0x, ",");
                                 Concat.append(tag, p0y, " ", p1x, ",");
                                 Concat.append(tag, p1y, " ", p2x, ",");
                                 Concat.append(tag, p2y, " ", p3x, ",");
                                 Concat.append(tag, p3y, " ", p4x, ",");
                                 Concat.append(tag, p4y, " ", p5x, ",");
                                 Concat.append(tag, p5y, " ", p6x, ",");
                                 markup = Concat.finish(tag, p6y, "\"/>");
                                 break;
                              }
                              case "triangle": {
                                 // Apex at the top center, base across the bottom edge.
                                 String p0x = ShapeGeometry.formatFloat(width / 2.0F + left);
                                 String p0y = ShapeGeometry.formatFloat(top);
                                 String p1x = ShapeGeometry.formatFloat(left + width);
                                 float base = top + height;
                                 String p1y = ShapeGeometry.formatFloat(base);
                                 String p2x = ShapeGeometry.formatFloat(left);
                                 String p2y = ShapeGeometry.formatFloat(base);
                                 StringBuilder tag = Concat.start("<polygon ", attrs, " points=\"", p0x, ",");
                                 Concat.append(tag, p0y, " ", p1x, ",");
                                 Concat.append(tag, p1y, " ", p2x, ",");
                                 markup = Concat.finish(tag, p2y, "\"/>");
                                 break;
                              }
                              case "diamond": {
                                 // Vertices at the midpoints of the four box edges, starting at
                                 // the top.
                                 float midX = width / 2.0F + left;
                                 String p0x = ShapeGeometry.formatFloat(midX);
                                 String p0y = ShapeGeometry.formatFloat(top);
                                 String p1x = ShapeGeometry.formatFloat(left + width);
                                 float midY = height / 2.0F + top;
                                 String p1y = ShapeGeometry.formatFloat(midY);
                                 String p2x = ShapeGeometry.formatFloat(midX);
                                 String p2y = ShapeGeometry.formatFloat(top + height);
                                 String p3x = ShapeGeometry.formatFloat(left);
                                 String p3y = ShapeGeometry.formatFloat(midY);
                                 StringBuilder tag = Concat.start("<polygon ", attrs, " points=\"", p0x, ",");
                                 Concat.append(tag, p0y, " ", p1x, ",");
                                 Concat.append(tag, p1y, " ", p2x, ",");
                                 Concat.append(tag, p2y, " ", p3x, ",");
                                 markup = Concat.finish(tag, p3y, "\"/>");
                                 break;
                              }
                              default:
                                 break kindSwitch;
                           }
                           break build;
                        }
                        // Rectangles, and any kind not listed, use the normalized box with corner
                        // radius 4.
                        String rectX = ShapeGeometry.formatFloat(left);
                        String rectY = ShapeGeometry.formatFloat(top);
                        String rectW = ShapeGeometry.formatFloat(width);
                        String rectH = ShapeGeometry.formatFloat(height);
                        StringBuilder tag = Concat.start("<rect ", attrs, " x=\"", rectX, "\" y=\"");
                        Concat.append(tag, rectY, "\" width=\"", rectW, "\" height=\"");
                        markup = Concat.finish(tag, rectH, "\" rx=\"4\"/>");
                     } else if (el instanceof CommentElement) {
                        CommentElement c = (CommentElement) el;
                        boolean resolved = c.resolved;
                        // Open comments show count + 1 in amber; resolved ones show a check mark
                        // in gray.
                        int number = c.count + 1;
                        String fill = resolved ? "#94a3b8" : "#f59e0b";
                        String x = ShapeGeometry.formatFloat(c.x);
                        String y = ShapeGeometry.formatFloat(c.y);
                        String label = resolved ? "\u2713" : ShapeGeometry.escapeHtml(String.valueOf(number));
                        StringBuilder group = Concat.start("<g data-id=\"", id, "\" transform=\"translate(", x,
                              ",");
                        // The path draws a rounded bubble whose tail leaves the bottom edge at
                        // (13,25), reaches (5,32) and returns up at x 5; the label is centered at
                        // x 14 with baseline 17.
                        Concat.append(group, y,
                              ")\"><path d=\"M0 0 h28 a6 6 0 0 1 6 6 v13 a6 6 0 0 1 -6 6 h-15 l-8 7 v-7 h-5 a6 6 0 0 1 -6 -6 v-13 a6 6 0 0 1 6 -6 z\" fill=\"",
                              fill,
                              "\" stroke=\"#fff\" stroke-width=\"1.5\"/><text x=\"14\" y=\"17\" font-size=\"12\" fill=\"#fff\" text-anchor=\"middle\" font-weight=\"700\">");
                        markup = Concat.finish(group, label, "</text></g>");
                     } else if (el instanceof ConnectorElement) {
                        ConnectorElement conn = (ConnectorElement) el;
                        CanvasElement aEl = (CanvasElement) byId.get(conn.fromId);
                        CanvasElement bEl = (CanvasElement) byId.get(conn.toId);
                        // Same lookups and edge snapping as the PDF; when either end has no
                        // element, markup is empty. The arrowhead comes from the bd-arrow marker
                        // at the end point instead of a drawn triangle.
                        if (aEl != null && bEl != null) {
                           RectF aBox = ShapeGeometry.getBounds(aEl);
                           RectF bBox = ShapeGeometry.getBounds(bEl);
                           long aCenter = us0.a(aBox.centerX(), aBox.centerY());
                           long bCenter = us0.a(bBox.centerX(), bBox.centerY());
                           long start = ShapeGeometry.snapToward(aBox, aCenter, bCenter);
                           long end = ShapeGeometry.snapToward(bBox, bCenter, aCenter);
                           String x1 = ShapeGeometry.formatFloat(ts0.f(start));
                           String y1 = ShapeGeometry.formatFloat(ts0.g(start));
                           String x2 = ShapeGeometry.formatFloat(ts0.f(end));
                           String y2 = ShapeGeometry.formatFloat(ts0.g(end));
                           String color = ShapeGeometry.sanitizeColor(conn.color);
                           StringBuilder tag = Concat.start("<line data-id=\"", id, "\" x1=\"", x1,
                                 "\" y1=\"");
                           Concat.append(tag, y1, "\" x2=\"", x2, "\" y2=\"");
                           markup = tag.append(y2).append("\" fill=\"none\" stroke=\"").append(color)
                                 .append("\" stroke-width=\"2\" marker-end=\"url(#bd-arrow)\"/>")
                                 .toString();
                        } else {
                           markup = "";
                        }
                     } else if (el instanceof TableElement) {
                        TableElement table = (TableElement) el;
                        float x = table.x;
                        float left = Math.min(x, table.width + x);
                        float y = table.y;
                        float top = Math.min(y, table.height + y);
                        float width = Math.abs(table.width);
                        float height = Math.abs(table.height);
                        int cols = table.cols;
                        // Rows and columns are clamped to at least 1, as in the PDF, so cw and rh
                        // are finite.
                        if (cols < 1) {
                           cols = 1;
                        }
                        int rows = table.rows;
                        if (rows < 1) {
                           rows = 1;
                        }
                        float cw = width / cols;
                        float rh = height / rows;
                        // The group holds the bordered white rect, then the inner lines at
                        // multiples of cw and rh, then the cell texts.
                        StringBuilder group = new StringBuilder("<g data-id=\"" + id + "\">");
                        String rectX = ShapeGeometry.formatFloat(left);
                        String rectY = ShapeGeometry.formatFloat(top);
                        String rectW = ShapeGeometry.formatFloat(width);
                        String rectH = ShapeGeometry.formatFloat(height);
                        group.append(Concat.start("<rect x=\"", rectX, "\" y=\"", rectY, "\" width=\"").append(rectW)
                              .append("\" height=\"").append(rectH)
                              .append("\" fill=\"#ffffff\" stroke=\"#64748b\" stroke-width=\"2\"/>")
                              .toString());
                        for (int col = 1; col < cols; col++) {
                           float lineX = col * cw + left;
                           String x1 = ShapeGeometry.formatFloat(lineX);
                           String y1 = ShapeGeometry.formatFloat(top);
                           String x2 = ShapeGeometry.formatFloat(lineX);
                           String y2 = ShapeGeometry.formatFloat(top + height);
                           group.append(Concat.start("<line x1=\"", x1, "\" y1=\"", y1, "\" x2=\"").append(x2)
                                 .append("\" y2=\"").append(y2)
                                 .append("\" stroke=\"#64748b\" stroke-width=\"1\"/>").toString());
                        }
                        for (int row = 1; row < rows; row++) {
                           String x1 = ShapeGeometry.formatFloat(left);
                           float lineY = row * rh + top;
                           String y1 = ShapeGeometry.formatFloat(lineY);
                           String x2 = ShapeGeometry.formatFloat(left + width);
                           String y2 = ShapeGeometry.formatFloat(lineY);
                           group.append(Concat.start("<line x1=\"", x1, "\" y1=\"", y1, "\" x2=\"").append(x2)
                                 .append("\" y2=\"").append(y2)
                                 .append("\" stroke=\"#64748b\" stroke-width=\"1\"/>").toString());
                        }
                        // No minimum cell size applies here; each non-empty cell passes through
                        // oe1.O with 28, is escaped, and is placed 4 units in and 15 down at size
                        // 11.
                        for (int row = 0; row < rows; row++) {
                           for (int col = 0; col < cols; col++) {
                              List rowCells = (List) qj.n0(row, table.cells);
                              String text;
                              if (rowCells != null) {
                                 text = (String) qj.n0(col, rowCells);
                              } else {
                                 text = null;
                              }
                              if (text == null) {
                                 text = "";
                              }
                              if (text.length() > 0) {
                                 String textX = ShapeGeometry.formatFloat(col * cw + left + 4.0F);
                                 String textY = ShapeGeometry.formatFloat(row * rh + top + 15.0F);
                                 String content = ShapeGeometry.escapeHtml(oe1.O(text, 28));
                                 group.append(Concat.start("<text x=\"", textX, "\" y=\"", textY,
                                       "\" font-size=\"11\" fill=\"#1f2937\">").append(content)
                                       .append("</text>").toString());
                              }
                           }
                        }
                        markup = group.append("</g>").toString();
                     } else if (el instanceof StampElement) {
                        StampElement stamp = (StampElement) el;
                        String x = ShapeGeometry.formatFloat(stamp.x);
                        String y = ShapeGeometry.formatFloat(stamp.y);
                        String size = ShapeGeometry.formatFloat(stamp.fontSize);
                        String text = stamp.text;
                        // An empty stamp falls back to the star character instead of an empty text
                        // node.
                        if (text.length() == 0) {
                           text = "\u2b50";
                        }
                        String content = ShapeGeometry.escapeHtml(text);
                        StringBuilder tag = Concat.start("<text data-id=\"", id, "\" x=\"", x, "\" y=\"");
                        // text-anchor middle and dominant-baseline central center the text on x,y,
                        // the effect the PDF path gets from font metrics.
                        Concat.append(tag, y, "\" font-size=\"", size,
                              "\" text-anchor=\"middle\" dominant-baseline=\"central\">");
                        markup = Concat.finish(tag, content, "</text>");
                     } else {
                        // Unknown elements emit nothing; any other unmatched type calls w9.v() and
                        // returns null, so no file is written.
                        if (!(el instanceof UnknownElement)) {
                           w9.v();
                           return null;
                        }
                        markup = "";
                     }
                  }
                  sb.append(markup);
                  // Badges are appended directly after their element, so a later element can
                  // overlap an earlier element's badge, while the PDF draws all badges last.
                  int votes = ShapeGeometry.getVoteCount(el);
                  if (votes > 0) {
                     String badge;
                     badgeBlock: {
                        RectF anchorBounds;
                        if (el instanceof ConnectorElement) {
                           ConnectorElement conn = (ConnectorElement) el;
                           CanvasElement aEl = (CanvasElement) byId.get(conn.fromId);
                           CanvasElement bEl = (CanvasElement) byId.get(conn.toId);
                           if (aEl == null || bEl == null) {
                              badge = "";
                              break badgeBlock;
                           }
                           RectF aBox = ShapeGeometry.getBounds(aEl);
                           RectF bBox = ShapeGeometry.getBounds(bEl);
                           float centerX = aBox.centerX();
                           float midX = (bBox.centerX() + centerX) / 2.0F;
                           float centerY = aBox.centerY();
                           float midY = (bBox.centerY() + centerY) / 2.0F;
                           // A zero-size rect at the midpoint of the two centers lets the shared
                           // code below use right and top as the anchor point.
                           anchorBounds = new RectF(midX, midY, midX, midY);
                        } else {
                           anchorBounds = ShapeGeometry.getBounds(el);
                        }
                        // False for a NaN or infinite left edge, which yields no badge.
                        if (Math.abs(anchorBounds.left) <= Float.MAX_VALUE) {
                           String label = Concat.withInt("\u25cf", votes);
                           // Width is estimated from the character count instead of measured, 6.4
                           // per character plus 13: "●12" has 3 characters and gives 32.2.
                           float pillW = label.length() * 6.4F + 13.0F;
                           // Like the PDF pill, it reaches 8 past the anchor; here it is 18 tall
                           // starting 9 above the anchor, rx 9 rounds its ends, and the label is
                           // centered at half the width.
                           float px = anchorBounds.right - pillW + 8.0F;
                           float py = anchorBounds.top - 9.0F;
                           String pxAttr = ShapeGeometry.formatFloat(px);
                           String pyAttr = ShapeGeometry.formatFloat(py);
                           String pillWAttr = ShapeGeometry.formatFloat(pillW);
                           String centerAttr = ShapeGeometry.formatFloat(pillW / 2.0F);
                           String content = ShapeGeometry.escapeHtml(label);
                           // pointer-events none keeps the badge from catching pointer events in
                           // SVG viewers, so they reach the element underneath.
                           StringBuilder group = Concat.start("<g pointer-events=\"none\" transform=\"translate(",
                                 pxAttr, ",", pyAttr, ")\"><rect width=\"");
                           Concat.append(group, pillWAttr,
                                 "\" height=\"18\" rx=\"9\" fill=\"#7c3aed\" stroke=\"#fff\" stroke-width=\"1.5\"/><text x=\"",
                                 centerAttr,
                                 "\" y=\"13\" font-size=\"11\" font-weight=\"700\" fill=\"#fff\" text-anchor=\"middle\">");
                           badge = Concat.finish(group, content, "</text></g>");
                        } else {
                           badge = "";
                        }
                     }
                     sb.append(badge);
                  }
               }
               // The closing tag comes after every element and badge.
               StringBuilder finished = sb.append("</svg>");
               String baseName = oe1.G(name) ? "board" : name;
               // Strip filesystem-hostile characters before deriving the
               // on-disk filename.
               Pattern pattern = Pattern.compile("[^A-Za-z0-9 _-]");
               // Same cleanup as the PDF path: a name like "Team #1 ideas" becomes "Team 1 ideas".
               String stripped = pattern.matcher(baseName).replaceAll("");
               String trimmed = oe1.P(stripped).toString();
               String safe = !oe1.G(trimmed) ? trimmed : "board";
               // Saved as <name>.svg beside any PDF export of the same board, replacing an earlier
               // SVG with the same name.
               File file = new File(context.getCacheDir(), safe.concat(".svg"));
               String content = finished.toString();
               Charset charset = li.a;
               FileOutputStream stream = new FileOutputStream(file);
               try {
                  // The whole document goes out in one call through oe.S with charset li.a; on
                  // failure oe.o gets the stream and the error before the throwable propagates.
                  oe.S(stream, content, charset);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     oe.o(stream, e);
                  }
               }
               stream.close();
               // Returns the File, the same result type as the PDF path.
               return file;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows anything, including an IOException from opening the file, unchanged.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased at runtime, so the original throwable propagates as is; callers write throw
      // sneakyThrow(...) so the compiler sees the path end there.
      throw (T) thrown;
   }
}
