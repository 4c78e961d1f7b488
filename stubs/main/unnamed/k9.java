// Stand-in (Compose runtime + Kotlin string outlines): k9.l remembers the compound key hash and applies its setter; h/e concatenate.
package unnamed;

public final class k9 {
    public static void l(int hash, sm composer, int value, h9 setter) {
        composer.f0(hash);
        setter.apply(composer, value);
    }

    public static String h(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String e(String s, int i) {
        return s + i;
    }
}
