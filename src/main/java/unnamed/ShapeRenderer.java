/*
 * Draws one shape element into the scope passed to g. The outline is chosen from the element's
 * type string, and text is then laid over it. Each filled shape first draws the optional shadow
 * colour at the same position and size, then the fill with the stroke. Any type string outside the
 * six handled cases is drawn as a rounded rectangle. Position and size come from the constructor,
 * except for lines, which use the element's own coordinates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ShapeRenderer implements x20 {
   public final ShapeElement element;
   /**
    * When null, no shadow pass is drawn.
    */
   public final xj shadow;
   /**
    * Used for both the shape fill and the text colour.
    */
   public final long fillColor;
   public final float left;
   public final float top;
   public final float width;
   public final float height;
   public final we1 stroke;
   public final f7 pathEffect;
   public final dj1 textMeasurer;

   public ShapeRenderer(
      ShapeElement element,
      xj shadow,
      long fillColor,
      float left,
      float top,
      float width,
      float height,
      we1 stroke,
      f7 pathEffect,
      dj1 textMeasurer
   ) {
      this.element = element;
      this.shadow = shadow;
      this.fillColor = fillColor;
      this.left = left;
      this.top = top;
      this.width = width;
      this.height = height;
      this.stroke = stroke;
      this.pathEffect = pathEffect;
      this.textMeasurer = textMeasurer;
   }

   @Override
   public final Object g(Object o) {
      bw scope = (bw) o;
      String type = this.element.type;

      shape: {
         // The hash picks a case and equals confirms it. A bare break leaves only the switch, so a
         // mismatch reaches the rounded rectangle, while break shape skips it.
         switch (type.hashCode()) {
            case -1656480802:
               if (!type.equals("ellipse")) {
                  break;
               }

               if (this.shadow != null) {
                  bw.g0(scope, this.shadow.a, us0.a(this.left, this.top), a3.a(this.width, this.height), null, 120);
               }

               bw.g0(scope, this.fillColor, us0.a(this.left, this.top), a3.a(this.width, this.height), this.stroke, 104);
               break shape;
            case 3321844:
               if (!type.equals("line")) {
                  break;
               }

               // A line ignores left, top, width and height, and runs from (x, y) to (x + width, y
               // + height) of the element, with its stroke width and the path effect.
               bw.N(
                  scope,
                  this.fillColor,
                  us0.a(this.element.x, this.element.y),
                  us0.a(this.element.x + this.element.width, this.element.y + this.element.height),
                  this.element.strokeWidth,
                  this.pathEffect,
                  448
               );
               break shape;
            case 3540562: {
               if (!type.equals("star")) {
                  break;
               }

               float centerX = this.width / 2.0F + this.left;
               float centerY = this.height / 2.0F + this.top;
               // Example: width 100 and height 80 give an outer radius of 40 and an inner radius
               // of 16.8.
               float outerRadius = Math.min(this.width, this.height) / 2.0F;
               float innerRadius = 0.42F * outerRadius;
               d90 range = new f90(0, 9, 1);
               ArrayList points = new ArrayList<>(rj.c0(range, 10));
               Iterator iterator = range.iterator();

               // ten corners, alternating between the outer and the inner radius
               while (true) {
                  e90 indexIterator = (e90) iterator;
                  if (!indexIterator.f) {
                     break;
                  }

                  int index = indexIterator.nextInt();
                  // Each step turns by pi/5 starting at -pi/2, so index 0 lies at (centerX,
                  // centerY - outerRadius) and odd indices fall on the inner radius.
                  float angle = (float) (index * 3.141592653589793 / 5.0 + -1.5707963267948966);
                  float radius;
                  if (index % 2 == 1) {
                     radius = innerRadius;
                  } else {
                     radius = outerRadius;
                  }

                  double theta = angle;
                  long point = us0.a((float) Math.cos(theta) * radius + centerX, radius * (float) Math.sin(theta) + centerY);
                  points.add(new ts0(point));
               }

               e7 path = AnnotationPainter.buildSeries(points);
               if (this.shadow != null) {
                  bw.h0(scope, path, this.shadow.a, null, 60);
               }

               bw.h0(scope, path, this.fillColor, this.stroke, 52);
               break shape;
            }
            case 93090825: {
               if (!type.equals("arrow")) {
                  break;
               }

               // Example: left 0, top 0, width 100 and height 50 give midY 25, shaftHalf 14 and
               // headX 62, so the points run (0,11), (62,11), (62,0), (100,25), (62,50), (62,39),
               // (0,39).
               float midY = this.height / 2.0F + this.top;
               float shaftHalf = 0.28F * this.height;
               float headX = 0.62F * this.width + this.left;
               e7 path = AnnotationPainter.buildSeries(
                  w90.C(
                     new ts0[]{
                        new ts0(us0.a(this.left, midY - shaftHalf)),
                        new ts0(us0.a(headX, midY - shaftHalf)),
                        new ts0(us0.a(headX, this.top)),
                        new ts0(us0.a(this.left + this.width, midY)),
                        new ts0(us0.a(headX, this.top + this.height)),
                        new ts0(us0.a(headX, midY + shaftHalf)),
                        new ts0(us0.a(this.left, midY + shaftHalf))
                     }
                  )
               );
               if (this.shadow != null) {
                  bw.h0(scope, path, this.shadow.a, null, 60);
               }

               bw.h0(scope, path, this.fillColor, this.stroke, 52);
               break shape;
            }
            case 1497762312: {
               if (!type.equals("triangle")) {
                  break;
               }

               // The apex sits at the top middle and the base runs along the bottom edge.
               e7 path = AnnotationPainter.buildSeries(
                  w90.C(
                     new ts0[]{
                        new ts0(us0.a(this.width / 2.0F + this.left, this.top)),
                        new ts0(us0.a(this.left + this.width, this.top + this.height)),
                        new ts0(us0.a(this.left, this.top + this.height))
                     }
                  )
               );
               if (this.shadow != null) {
                  bw.h0(scope, path, this.shadow.a, null, 60);
               }

               bw.h0(scope, path, this.fillColor, this.stroke, 52);
               break shape;
            }
            case 1655054676: {
               if (!type.equals("diamond")) {
                  break;
               }

               // The corners sit at the midpoints of the box edges, in the order top, right,
               // bottom, left.
               float centerX = this.width / 2.0F + this.left;
               float centerY = this.height / 2.0F + this.top;
               e7 path = AnnotationPainter.buildSeries(
                  w90.C(
                     new ts0[]{
                        new ts0(us0.a(centerX, this.top)),
                        new ts0(us0.a(this.left + this.width, centerY)),
                        new ts0(us0.a(centerX, this.top + this.height)),
                        new ts0(us0.a(this.left, centerY))
                     }
                  )
               );
               if (this.shadow != null) {
                  bw.h0(scope, path, this.shadow.a, null, 60);
               }

               bw.h0(scope, path, this.fillColor, this.stroke, 52);
               break shape;
            }
            default:
               break;
         }

         // any other type is drawn as a rounded rectangle
         if (this.shadow != null) {
            bw.T(scope, this.shadow.a, us0.a(this.left, this.top), a3.a(this.width, this.height), ao0.d(8.0F, 8.0F), null, 240);
         }

         bw.T(scope, this.fillColor, us0.a(this.left, this.top), a3.a(this.width, this.height), ao0.d(8.0F, 8.0F), this.stroke, 224);
      }

      // Text is drawn only when there is some and the box is wider and taller than 6, which leaves
      // room for the 6-unit inset used below.
      if (this.element.text.length() > 0 && this.width > 6.0F && this.height > 6.0F) {
         // "right" keeps 2, "center" gives 3, and any other value gives 1.
         int alignment = 2;
         String textAlign = this.element.textAlign;
         if (w90.i(textAlign, "center")) {
            alignment = 3;
         } else if (!w90.i(textAlign, "right")) {
            alignment = 1;
         }

         mj1 style = new mj1(
            this.fillColor,
            kp0.v(14),
            this.element.bold ? n20.i : n20.f,
            new l20(this.element.italic ? 1 : 0),
            0L,
            alignment,
            0L,
            16744432
         );
         // Removes 6 from each side and keeps at least 1, so a width of 7 gives -5, which becomes
         // 1.
         int maxWidth = Math.max(1, (int) (this.width - 12.0F));
         yi1 layout = dj1.a(this.textMeasurer, this.element.text, style, ao0.c(maxWidth, 0, 13), 988);
         // Text starts 6 to the right of left and is centred vertically, using the low 32 bits of
         // layout.c as its height: a box height of 80 and a text height of 20 put it at top + 30.
         us0.f(
            scope,
            layout,
            us0.a(this.left + 6.0F, (this.height - (int) (layout.c & 0xffffffffL)) / 2.0F + this.top)
         );
      }

      return an1.a;
   }
}
