/*
 * Holds one of several content callbacks, picked by variant and run through f(o, o1). Variants 0,
 * 3 and 4 emit a fixed line of text. Variants 1 and 2 emit a vector icon that is built once and
 * cached in a static field. Variant 6, and any value from 7 up, call into shared drawing helpers.
 * Variant 5 instead merges a context element into an accumulated context and returns that, while
 * every other branch returns an1.a.
 */
package unnamed;

public final class ScreenContent implements z20 {
   public final int variant;

   public ScreenContent(int variant) {
      this.variant = variant;
   }

   /**
    * The first argument is ignored; only variant is kept.
    */
   public ScreenContent(int marker, int variant) {
      this.variant = variant;
   }

   @Override
   public final Object f(Object o, Object o1) {
      an1 unit = an1.a;
      switch (this.variant) {
         case 0: {
            sm composer = (sm) o;
            // When the low two bits of o1 are exactly 2 and composer.D() returns true, the text is
            // skipped and only composer.R() runs. For o1 = 2 the result of D decides, while o1 =
            // 0, 1 or 3 always emits the text.
            if ((((Integer) o1).intValue() & 3) != 2 || !composer.D()) {
               vi1.b(
                  "This whiteboard will be permanently deleted for everyone in your organization.",
                  null,
                  0L,
                  0L,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer,
                  6,
                  0,
                  131070
               );
            } else {
               composer.R();
            }

            return unit;
         }
         case 1: {
            sm composer = (sm) o;
            if ((((Integer) o1).intValue() & 3) != 2 || !composer.D()) {
               // yn0.u caches the arrow icon, so the path below is built only on a call that finds
               // the field null, and later calls reuse that object.
               g70 icon = yn0.u;
               if (icon == null) {
                  f70 builder = new f70("AutoMirrored.Filled.ArrowBack", true);
                  int fillType = ao1.a;
                  zc1 brush = new zc1(xj.b);
                  a50 path = new a50(1);
                  path.j(20.0F, 11.0F);
                  path.f(7.83F);
                  path.i(5.59F, -5.59F);
                  path.h(12.0F, 4.0F);
                  path.i(-8.0F, 8.0F);
                  path.i(8.0F, 8.0F);
                  path.i(1.41F, -1.41F);
                  path.h(7.83F, 13.0F);
                  path.f(20.0F);
                  path.q(-2.0F);
                  path.c();
                  f70.a(builder, path.d, 0, brush);
                  icon = builder.b();
                  yn0.u = icon;
               }
               // Draws the icon with the label "Back"; variant 2 passes null in this place.
               c70.a(icon, "Back", null, 0L, composer, 48, 12);
            } else {
               composer.R();
            }

            return unit;
         }
         case 2: {
            sm composer = (sm) o;
            if ((((Integer) o1).intValue() & 3) != 2 || !composer.D()) {
               // Built lazily in the same way as in variant 1, but cached in jl1.j.
               g70 icon = jl1.j;
               if (icon == null) {
                  f70 builder = new f70("Filled.AccountTree", false);
                  int fillType = ao1.a;
                  zc1 brush = new zc1(xj.b);
                  a50 path = new a50(1);
                  path.j(22.0F, 11.0F);
                  path.p(3.0F);
                  path.g(-7.0F);
                  path.q(3.0F);
                  path.f(9.0F);
                  path.p(3.0F);
                  path.f(2.0F);
                  path.q(8.0F);
                  path.g(7.0F);
                  path.p(8.0F);
                  path.g(2.0F);
                  path.q(10.0F);
                  path.g(4.0F);
                  path.q(3.0F);
                  path.g(7.0F);
                  path.q(-8.0F);
                  path.g(-7.0F);
                  path.q(3.0F);
                  path.g(-2.0F);
                  path.p(8.0F);
                  path.g(2.0F);
                  path.q(3.0F);
                  path.c();
                  f70.a(builder, path.d, 0, brush);
                  icon = builder.b();
                  jl1.j = icon;
               }
               c70.a(icon, null, null, 0L, composer, 48, 12);
            } else {
               composer.R();
            }

            return unit;
         }
         case 3: {
            sm composer = (sm) o;
            if ((((Integer) o1).intValue() & 3) != 2 || !composer.D()) {
               vi1.b(
                  "Flowchart",
                  null,
                  0L,
                  0L,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer,
                  6,
                  0,
                  131070
               );
            } else {
               composer.R();
            }

            return unit;
         }
         case 4: {
            sm composer = (sm) o;
            if ((((Integer) o1).intValue() & 3) != 2 || !composer.D()) {
               vi1.b(
                  "Update available",
                  null,
                  0L,
                  0L,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer,
                  6,
                  0,
                  131070
               );
            } else {
               composer.R();
            }

            return unit;
         }
         case 5: {
            // combines a context with an element, keeping the interceptor element last
            eq acc = (eq) o;
            cq element = (cq) o1;
            eq result = element;
            // Removing element's key first means that an existing entry with the same key is
            // replaced by element, and an empty remainder makes element the whole result.
            eq remaining = acc.t(element.getKey());
            ey empty = ey.d;
            if (remaining != empty) {
               p2 key = p2.y;
               gq interceptor = (gq) remaining.o(key);
               if (interceptor == null) {
                  result = new pk(element, remaining);
               } else {
                  eq rest = remaining.t(key);
                  if (rest == empty) {
                     result = new pk(interceptor, result);
                  } else {
                     result = new pk(interceptor, new pk(element, rest));
                  }
               }
            }

            return result;
         }
         case 6: {
            sm composer = (sm) o;
            // Passes lp0.m(1) and the composer to AnnotationPainter.drawSeparator, with no skip
            // check.
            AnnotationPainter.drawSeparator(lp0.m(1), composer);
            return unit;
         }
         default: {
            sm composer = (sm) o;
            // Reached for 7 and for any other unlisted variant.
            SetUtils.content(lp0.m(7), composer);
            return unit;
         }
      }
   }
}
