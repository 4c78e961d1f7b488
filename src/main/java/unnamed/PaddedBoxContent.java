/*
 * Composable content that emits one layout node. Its modifier is built from 40.0f, validColor at
 * 0.14 alpha, and j51.b(9.0f), and the node holds a c70.a child drawn in validColor. The node is
 * opened with a0, created or reused, filled with its measure policy, locals, key hash and
 * modifier, and then closed with q(true).
 */
package unnamed;

public final class PaddedBoxContent implements CoroutineScope2 {
    public final long validColor;

    public PaddedBoxContent(long validColor) {
        this.validColor = validColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        sm composer = (sm) composerArg;
        // When the low two bits of changedFlags equal 2 and composer.D() is true, composer.R() is
        // called and nothing is emitted.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            ModifierChain modifier = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.b.h(yo0.a, 40.0f), ColorValue.withAlpha(0.14f, this.validColor), j51.b(9.0f));
            IntrinsicSizeMeasurer measurePolicy = ue.e(p2.i, false);
            int compoundKeyHash = composer.P;
            mx0 localMap = composer.m();
            ModifierChain materialized = hr.H(composer, modifier);
            cn factory = jm.b;
            composer.a0();
            // Create the node when inserting, otherwise reuse the existing one.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.i0();
            }
            ro0.set(composer, jm.f, measurePolicy);
            ro0.set(composer, jm.e, localMap);
            h9 hashSetter = jm.g;
            // The hash is written only for a newly inserted node or when the stored value differs,
            // so a plain recomposition skips the write.
            if (composer.O || !w90.i(composer.M(), compoundKeyHash)) {
                SvgBuilderUtils.updateCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash, hashSetter);
            }
            ro0.set(composer, jm.d, materialized);
            c70.a(ds1.z(), null, null, this.validColor, composer, 48, 4);
            // Closes the node opened above, after all of its properties have been set.
            composer.q(true);
        }
        return an1.a;
    }
}
