/*
 * Composable lambda that draws a row whose size and layout depend on wide: wide gives start
 * padding 16, end padding 20, width 80 and arrangement ao0.a, and narrow gives 0, 0, 56 and ao0.d.
 * It emits the row node by hand, setting the measure policy, composition locals, compound hash and
 * modifier. It then draws v90.e and an animated block that holds WideOnlyContent.
 */
package unnamed;

public final class ToggleContent extends bd0 implements z20 {
   public final boolean wide;

   public ToggleContent(boolean wide) {
      super(2);
      this.wide = wide;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      sm composer = (sm)composerArg;
      // When the changed flags' low two bits are 2 and D reports true, R skips the whole row.
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.D()) {
         composer.R();
      } else {
         float startPadding;
         if (this.wide) {
            ez transition = m00.a;
            startPadding = 16.0F;
         } else {
            startPadding = 0.0F;
         }

         float endPadding;
         if (this.wide) {
            ez transition = m00.a;
            endPadding = 20.0F;
         } else {
            endPadding = 0.0F;
         }

         float width;
         if (this.wide) {
            ez transition = m00.a;
            width = 80.0F;
         } else {
            width = 56.0F;
         }

         bp0 modifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.b.k(yo0.a, width, 0.0F, 14), startPadding, 0.0F, endPadding, 10);
         td alignment = p2.o;
         nb arrangement;
         if (this.wide) {
            arrangement = ao0.a;
         } else {
            arrangement = ao0.d;
         }

         pl content = v90.e;
         q51 measurePolicy = p51.a(arrangement, alignment, composer, 48);
         int hash = composer.P;
         mx0 locals = composer.m();
         bp0 materialized = hr.H(composer, modifier);
         km.b.getClass();
         cn factory = jm.b;
         composer.a0();
         // O decides between creating the node from factory and calling i0 on the node already
         // present.
         if (composer.O) {
            composer.l(factory);
         } else {
            composer.i0();
         }

         ro0.s(composer, jm.f, measurePolicy);
         ro0.s(composer, jm.e, locals);
         h9 setHash = jm.g;
         // The hash is written only when O is set or the stored M value differs from it.
         if (composer.O || !w90.i(composer.M(), hash)) {
            k9.l(hash, composer, hash, setHash);
         }

         ro0.s(composer, jm.d, materialized);
         content.f(composer, 0);
         boolean visible = this.wide;
         // The animated block's visibility follows wide, so WideOnlyContent shows only in the wide
         // state.
         androidx.compose.animation.a.b(visible, null, m00.b, m00.a, null, x4.z(176242764, new WideOnlyContent(), composer), composer, 1600518);
         composer.q(true);
      }

      return an1.a;
   }
}
