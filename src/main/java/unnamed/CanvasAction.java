/*
 * Runs one of four canvas actions, chosen by variant, when a() is called, and every branch returns
 * an1.a. Variant 0 measures a list of elements, then sets a zoom and an offset so that they fit,
 * centred, in the viewport size held in pending. Variant 1 passes both lists and both state
 * holders to AnnotationPainter.copySelected. Variant 2 restores a saved zoom and offset, and any
 * other variant puts a link on the clipboard and posts a message. The meaning of first, second,
 * pending and request depends on the variant, so each constructor fills them in the places its
 * branch reads.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.ListIterator;

public final class CanvasAction implements v20 {
   /**
    * The first two constructors fix this at 2 and 0. The third takes it from the caller, where 1
    * means copy and any value outside 0 to 2 means the clipboard branch.
    */
   public final int variant;
   public final Object first;
   public final Object second;
   public final wq0 pending;
   public final wq0 request;

   /**
    * Puts offset in first and zoom in second, while the fitting constructor keeps zoom in request
    * and offset in second.
    */
   public CanvasAction(wq0 pending, wq0 request, wq0 zoom, wq0 offset) {
      this.variant = 2;
      this.pending = pending;
      this.request = request;
      this.second = zoom;
      this.first = offset;
   }

   public CanvasAction(oc1 elements, wq0 size, wq0 zoom, wq0 offset) {
      this.variant = 0;
      this.first = elements;
      this.pending = size;
      this.request = zoom;
      this.second = offset;
   }

   public CanvasAction(Object first, Object second, wq0 pending, wq0 request, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.pending = pending;
      this.request = request;
   }

   @Override
   public final Object a() {
      an1 unit = an1.a;
      switch (this.variant) {
         case 0: {
            oc1 elements = (oc1) this.first;
            wq0 offset = (wq0) this.second;
            ListIterator iterator = elements.listIterator();
            // Each extreme starts at the far end of the float range, so the first counted element
            // sets all four.
            float maxX = -3.4028235E38F;
            float minX = Float.MAX_VALUE;
            float minY = Float.MAX_VALUE;
            float maxY = -3.4028235E38F;

            while (true) {
               g50 elementIterator = (g50) iterator;
               if (!elementIterator.hasNext()) {
                  break;
               }
               CanvasElement element = (CanvasElement) elementIterator.next();
               if (!(element instanceof ConnectorElement) && !(element instanceof UnknownElement)) {
                  t21 r = AnnotationPainter.boundsOf(element);
                  float top = r.b;
                  float left = r.a;
                  // elements with non-finite bounds are left out
                  if (Math.abs(left) <= Float.MAX_VALUE && Math.abs(top) <= Float.MAX_VALUE) {
                     // Math.abs of NaN also fails the test above, so NaN corners are left out as
                     // well as infinite ones.
                     minX = Math.min(minX, left);
                     minY = Math.min(minY, top);
                     maxX = Math.max(maxX, r.c);
                     maxY = Math.max(maxY, r.d);
                  }
               }
            }

            // If minX is still Float.MAX_VALUE, no element was counted (the list was empty or held
            // only connectors, unknown or non-finite entries), so bounds stays null and the fit is
            // skipped. The fit also needs both packed viewport halves to be non-zero.
            t21 bounds = null;
            if (minX != Float.MAX_VALUE) {
               bounds = new t21(minX, minY, maxX, maxY);
            }

            // fit the bounds of all elements into the viewport and center them
            if (bounds != null
               && (int) (AnnotationPainter.getOffsetPacked(this.pending) >> 32) != 0
               && (int) (((k90) this.pending.getValue()).a & 0xffffffffL) != 0) {
               float boundsWidth = bounds.c();
               // Sizes below 1 are raised to 1, so a zero-size box never divides by zero.
               float fitWidth = boundsWidth < 1.0F ? 1.0F : boundsWidth;
               float boundsHeight = bounds.b();
               float fitHeight = !(boundsHeight < 1.0F) ? boundsHeight : 1.0F;
               // Example: a viewport of 1000 by 800 (the high and low 32 bits of the packed
               // value), with boundsWidth 500 and boundsHeight 200, gives min(2, 4) = 2, times
               // 0.88 = 1.76, which kp0.h receives along with 0.2 and 5.0.
               float zoom = kp0.h(
                  Math.min((int) (((k90) this.pending.getValue()).a >> 32) / fitWidth,
                     (int) (((k90) this.pending.getValue()).a & 0xffffffffL) / fitHeight) * 0.88F,
                  0.2F,
                  5.0F
               );
               this.request.setValue(zoom);
               // Moves the box centre onto the viewport centre. With zoom 1.76 and bounds (0,0) to
               // (500,200), this gives 500 - 250 * 1.76 = 60 and 400 - 100 * 1.76 = 224.
               AnnotationPainter.setPoint(
                  offset,
                  us0.a(
                     (int) (((k90) this.pending.getValue()).a >> 32) / 2.0F - (bounds.a + bounds.c) / 2.0F * zoom,
                     (int) (((k90) this.pending.getValue()).a & 0xffffffffL) / 2.0F - (bounds.b + bounds.d) / 2.0F * zoom
                  )
               );
            }

            return unit;
         }
         case 1:
            AnnotationPainter.copySelected((oc1) this.first, (oc1) this.second, this.pending, this.request);
            return unit;
         case 2: {
            wq0 zoom = (wq0) this.second;
            wq0 offset = (wq0) this.first;
            // request is cleared even when nothing was saved, so a second call has nothing to
            // restore.
            this.pending.setValue(Boolean.FALSE);
            aw0 saved = (aw0) this.request.getValue();
            if (saved != null) {
               zoom.setValue(((Number) saved.d).floatValue());
               AnnotationPainter.setPoint(offset, ((ts0) saved.e).a);
            }

            this.request.setValue(null);
            return unit;
         }
         default: {
            Context context = (Context) this.first;
            String link = (String) this.second;
            // The clip gets a fixed label, then pending receives the message and request is
            // cleared.
            Object systemService = context.getSystemService("clipboard");
            ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("FiniteBoard link", link));
            this.pending.setValue("Link copied");
            this.request.setValue(null);
            return unit;
         }
      }
   }
}
