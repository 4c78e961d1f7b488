// Stand-in (Compose material3/unit + Kotlin stdlib): R8-merged holder: Scaffold (a), TextUnit sp/pack (v, E), throwOnFailure (H), coerceIn (h float, i int).
package unnamed;

public final class kp0 {
    public static void a(ModifierChain modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, int fabPosition,
            long containerColor, long contentColor, Object insets, Object content, sm composer, int changed, int defaults) {
        Material.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, insets, content, composer, changed, defaults);
    }

    /** TextUnit: unit type in the high word (4294967296L = Sp), float bits of the value in the low word. */
    public static long E(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static long v(int sp) {
        return E(sp, 4294967296L);
    }

    public static float value(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }

    public static void H(Object result) {
        ResultChecks.throwOnFailure(result);
    }

    public static float h(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int i(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
