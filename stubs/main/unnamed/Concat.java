// Stand-in (JVM, R8 outlines): string-concatenation helpers: start(5 parts) -> builder, append(builder, 4 parts), finish(builder, 2 parts) -> String.
package unnamed;

/**
 * Outlined StringBuilder helpers; arguments are appended in order, so null becomes "null".
 */
public final class Concat {
    private Concat() {
    }

    public static StringBuilder start(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static void append(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static String finish(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }

    public static String withInt(String text, int value) {
        return text + value;
    }
}
