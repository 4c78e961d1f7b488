/*
 * Function object whose g dispatches on mode and reads captured differently in each branch. Modes
 * 0 and 1 render a collection element or a map entry as text, and 2 to 4 test whether a
 * BoardItem's id equals a captured id. Mode 5 flags connectors with an endpoint outside a captured
 * id set, 6 wraps captured actions in a SessionCloseEffect, and 7 writes a captured board item
 * into the vb0 builder it receives. Mode 8 and the default branch describe a descriptor element at
 * an index. The constructor arguments must agree: captured has to be the type that mode's branch
 * casts to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ItemRenderer implements x20 {
   /**
    * Chooses the branch of g; 0 to 8 have their own cases, and any other value falls to the
    * default one.
    */
   public final int mode;
   /**
    * Fixed at construction; its type depends on mode, since each case casts it.
    */
   public final Object captured;

   public ItemRenderer(int mode, Object captured) {
      this.mode = mode;
      this.captured = captured;
   }

   @Override
   public final Object g(Object value) {
      switch (this.mode) {
         case 0: {
            k collection = (k)this.captured;
            // Identity check, so only the captured collection itself gets the placeholder; an
            // equal but separate collection still goes through String.valueOf, which prints null
            // as "null".
            if (value == collection) {
               return "(this Collection)";
            }

            return String.valueOf(value);
         }
         case 1: {
            nx0 map = (nx0)this.captured;
            Map.Entry entry = (Map.Entry)value;
            // Fails with NullPointerException on a null entry before any text is built.
            entry.getClass();
            StringBuilder builder = new StringBuilder();
            Object key = entry.getKey();
            String keyText;
            // Key and value are checked against the map separately, so an entry mapping "a" to the
            // map itself renders as a=(this Map).
            if (key == map) {
               keyText = "(this Map)";
            } else {
               keyText = String.valueOf(key);
            }

            builder = builder.append(keyText).append('=');
            Object entryValue = entry.getValue();
            String valueText;
            if (entryValue == map) {
               valueText = "(this Map)";
            } else {
               valueText = String.valueOf(entryValue);
            }

            return builder.append(valueText).toString();
         }
         case 2: {
            String id = (String)this.captured;
            BoardItem item = (BoardItem)value;
            item.getClass();
            // Result is w90.i of the item's id and the captured string, boxed as the predicate's
            // answer; cases 3 and 4 do the same with a comment's or a connector's id.
            return w90.i(item.getId(), id);
         }
         case 3: {
            CommentShape comment = (CommentShape)this.captured;
            BoardItem item = (BoardItem)value;
            item.getClass();
            return w90.i(item.getId(), comment.id);
         }
         case 4: {
            Connector connector = (Connector)this.captured;
            BoardItem item = (BoardItem)value;
            item.getClass();
            return w90.i(item.getId(), connector.id);
         }
         case 5: {
            HashSet ids = (HashSet)this.captured;
            BoardItem item = (BoardItem)value;
            item.getClass();
            boolean dangling;
            // Only connectors can be dangling, and one missing endpoint is enough: a connector
            // from a to b checked against the set {a} gives true, and any non-connector gives
            // false.
            if (item instanceof Connector && (!ids.contains(((Connector)item).from) || !ids.contains(((Connector)item).to))) {
               dangling = true;
            } else {
               dangling = false;
            }

            return dangling;
         }
         case 6: {
            ActionSet actions = (ActionSet)this.captured;
            ((au)value).getClass();
            return new SessionCloseEffect(actions);
         }
         case 7: {
            // Here captured is the item and value is the builder. Every written branch starts with
            // id and a type tag and ends with writeExtras, and coordinates and sizes are cast to
            // int, so 12.7 is written as 12.
            BoardItem item = (BoardItem)this.captured;
            vb0 builder = (vb0)value;
            builder.getClass();
            if (item instanceof Freehand) {
               Freehand stroke = (Freehand)item;
               x4.y(builder, "id", stroke.id);
               x4.y(builder, "type", "stroke");
               x4.y(builder, "color", stroke.color);
               x4.x(builder, "width", stroke.width);
               List points = new ArrayList();
               Iterator iterator = stroke.points.iterator();

               while(iterator.hasNext()) {
                  // Each point is a packed long. ts0.f and ts0.g pull out its two coordinates,
                  // each truncated to int and stored as a two-element array, so points becomes an
                  // array of pairs.
                  long packed = ((ts0)iterator.next()).a;
                  List pair = new ArrayList();
                  Integer coordinate = (int)ts0.f(packed);
                  pair.add(new nb0(coordinate, false));
                  coordinate = (int)ts0.g(packed);
                  pair.add(new nb0(coordinate, false));
                  points.add(new ya0(pair));
               }

               builder.b(new ya0(points), "points");
               AnnotationPainter.writeExtras(builder, stroke.extras);
            } else if (item instanceof PostInfo) {
               PostInfo sticky = (PostInfo)item;
               x4.y(builder, "id", sticky.id);
               x4.y(builder, "type", "sticky");
               x4.x(builder, "x", (int)sticky.x);
               x4.x(builder, "y", (int)sticky.y);
               x4.x(builder, "w", (int)sticky.width);
               x4.x(builder, "h", (int)sticky.height);
               x4.y(builder, "color", sticky.color);
               x4.y(builder, "text", sticky.text);
               AnnotationPainter.writeExtras(builder, sticky.extras);
            } else if (item instanceof LabelShape) {
               LabelShape label = (LabelShape)item;
               String align = label.align;
               x4.y(builder, "id", label.id);
               x4.y(builder, "type", "text");
               x4.x(builder, "x", (int)label.x);
               x4.x(builder, "y", (int)label.y);
               x4.x(builder, "size", (int)label.size);
               x4.y(builder, "color", label.color);
               x4.y(builder, "text", label.text);
               // Bold and italic are written only when true, and align only when it is not "left",
               // so default values stay out of the output.
               if (label.bold) {
                  x4.w(builder, "bold", Boolean.TRUE);
               }

               if (label.italic) {
                  x4.w(builder, "italic", Boolean.TRUE);
               }

               if (!w90.i(align, "left")) {
                  x4.y(builder, "align", align);
               }

               AnnotationPainter.writeExtras(builder, label.extras);
            } else if (item instanceof BoxShape) {
               BoxShape box = (BoxShape)item;
               String align = box.align;
               String text = box.text;
               x4.y(builder, "id", box.id);
               x4.y(builder, "type", "shape");
               x4.y(builder, "kind", box.kind);
               x4.x(builder, "x", (int)box.x);
               x4.x(builder, "y", (int)box.y);
               x4.x(builder, "w", (int)box.width);
               x4.x(builder, "h", (int)box.height);
               x4.y(builder, "color", box.color);
               String fill = box.fill;
               // Shape output also omits defaults: fill when null, text when empty, rot when 0,
               // opacity when 1, sw when 2.5, and dash and the style flags when false; rot,
               // opacity and sw keep their float values.
               if (fill != null) {
                  x4.y(builder, "fill", fill);
               }

               if (text.length() > 0) {
                  x4.y(builder, "text", text);
               }

               if (box.bold) {
                  x4.w(builder, "bold", Boolean.TRUE);
               }

               if (box.italic) {
                  x4.w(builder, "italic", Boolean.TRUE);
               }

               if (!w90.i(align, "left")) {
                  x4.y(builder, "align", align);
               }

               float rotation = box.rotation;
               if (rotation != 0.0F) {
                  x4.x(builder, "rot", rotation);
               }

               float opacity = box.opacity;
               if (opacity != 1.0F) {
                  x4.x(builder, "opacity", opacity);
               }

               if (box.dashed) {
                  x4.w(builder, "dash", Boolean.TRUE);
               }

               float strokeWidth = box.strokeWidth;
               if (strokeWidth != 2.5F) {
                  x4.x(builder, "sw", strokeWidth);
               }

               AnnotationPainter.writeExtras(builder, box.extras);
            } else if (item instanceof Connector) {
               Connector connector = (Connector)item;
               String label = connector.label;
               String route = connector.route;
               x4.y(builder, "id", connector.id);
               x4.y(builder, "type", "connector");
               x4.y(builder, "from", connector.from);
               x4.y(builder, "to", connector.to);
               x4.y(builder, "color", connector.color);
               // Route is omitted when it is "straight", and label when it is empty.
               if (!w90.i(route, "straight")) {
                  x4.y(builder, "route", route);
               }

               if (label.length() > 0) {
                  x4.y(builder, "label", label);
               }

               AnnotationPainter.writeExtras(builder, connector.extras);
            } else if (item instanceof ImageShape) {
               ImageShape image = (ImageShape)item;
               x4.y(builder, "id", image.id);
               x4.y(builder, "type", "image");
               x4.x(builder, "x", (int)image.x);
               x4.x(builder, "y", (int)image.y);
               x4.x(builder, "w", (int)image.width);
               x4.x(builder, "h", (int)image.height);
               x4.y(builder, "src", image.src);
               AnnotationPainter.writeExtras(builder, image.extras);
            } else if (item instanceof BoxShape2) {
               BoxShape2 frame = (BoxShape2)item;
               x4.y(builder, "id", frame.id);
               x4.y(builder, "type", "frame");
               x4.x(builder, "x", (int)frame.x);
               x4.x(builder, "y", (int)frame.y);
               x4.x(builder, "w", (int)frame.width);
               x4.x(builder, "h", (int)frame.height);
               x4.y(builder, "name", frame.name);
               AnnotationPainter.writeExtras(builder, frame.extras);
            } else if (item instanceof CommentShape) {
               CommentShape comment = (CommentShape)item;
               x4.y(builder, "id", comment.id);
               x4.y(builder, "type", "comment");
               x4.x(builder, "x", (int)comment.x);
               x4.x(builder, "y", (int)comment.y);
               x4.y(builder, "text", comment.text);
               x4.y(builder, "author", comment.author);
               // Unlike the other flags, resolved is written whether it is true or false.
               x4.w(builder, "resolved", comment.resolved);
               AnnotationPainter.writeExtras(builder, comment.extras);
            } else if (item instanceof FrameShape) {
               FrameShape table = (FrameShape)item;
               x4.y(builder, "id", table.id);
               x4.y(builder, "type", "table");
               x4.x(builder, "x", (int)table.x);
               x4.x(builder, "y", (int)table.y);
               x4.x(builder, "w", (int)table.width);
               x4.x(builder, "h", (int)table.height);
               x4.x(builder, "rows", table.rows);
               x4.x(builder, "cols", table.cols);
               // Cells become an array of row arrays, with each cell string converted by gb0.a and
               // null-checked before it is added.
               List rowList = new ArrayList();
               Iterator rowIterator = table.cells.iterator();

               while(rowIterator.hasNext()) {
                  Iterable row = (List)rowIterator.next();
                  List cellList = new ArrayList();

                  for (String cell : (Iterable<String>)row) {
                     zb0 element = gb0.a(cell);
                     element.getClass();
                     cellList.add(element);
                  }

                  rowList.add(new ya0(cellList));
               }

               builder.b(new ya0(rowList), "cells");
               AnnotationPainter.writeExtras(builder, table.extras);
            } else if (item instanceof CenterLabel) {
               CenterLabel stamp = (CenterLabel)item;
               x4.y(builder, "id", stamp.id);
               x4.y(builder, "type", "stamp");
               x4.x(builder, "x", (int)stamp.x);
               x4.x(builder, "y", (int)stamp.y);
               x4.y(builder, "emoji", stamp.emoji);
               x4.y(builder, "author", stamp.author);
               x4.x(builder, "size", (int)stamp.size);
               AnnotationPainter.writeExtras(builder, stamp.extras);
            } else if (!(item instanceof GroupShape)) {
               w9.v();
               return null;
            }

            // an1.a is the result for every handled item type.
            return an1.a;
         }
         case 8: {
            f80 descriptor = (f80)this.captured;
            // value must be an Integer index; with c[0] equal to id and that element's b() equal
            // to String, index 0 gives "id: String".
            int index = (Integer)value;
            return descriptor.c[index] + ": " + descriptor.i(index).b();
         }
         default: {
            // Any mode outside 0 to 8 lands here and reads the name from d and the element from e
            // at the same index.
            ma1 descriptor = (ma1)this.captured;
            int index = (Integer)value;
            return descriptor.d[index] + ": " + descriptor.e[index].b();
         }
      }
   }
}
