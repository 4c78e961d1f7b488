// Stand-in (Kotlin stdlib): kotlin.Pair under its obfuscated name; the callers read the two values as fields d/e, first/second, start/end or version/action.
package unnamed;

import java.util.Objects;

public class aw0 implements java.io.Serializable {
    public final Object d, first, start, version;
    public final Object e, second, end, action;

    public aw0(Object a, Object b) {
        d = first = start = version = a;
        e = second = end = action = b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof aw0 && Objects.equals(d, ((aw0) o).d) && Objects.equals(e, ((aw0) o).e);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(d) * 31 + Objects.hashCode(e);
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ")";
    }
}
