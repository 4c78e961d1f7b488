// Stand-in (Compose runtime + hashCode outlines): the compound-key-hash updater (= k9.l) and hash mixing steps.
package unnamed;

public final class SvgBuilderUtils {
    public static void updateCompoundKeyHash(int hash, sm composer, int value, h9 setter) {
        k9.l(hash, composer, value, setter);
    }

    public static void updateNode(int hash, sm composer, int value, h9 setter) {
        k9.l(hash, composer, value, setter);
    }

    public static int mixFloat(float v, int h, int m) {
        return (Float.hashCode(v) + h) * m;
    }

    public static int mixLong(int h, int m, long v) {
        return (Long.hashCode(v) + h) * m;
    }

    public static int mixInt(int v, int h, int m) {
        return (Integer.hashCode(v) + h) * m;
    }
}
