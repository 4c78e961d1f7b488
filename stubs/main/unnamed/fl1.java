// Stand-in (Kotlin stdlib): kotlin.Triple under its obfuscated name (open: the app's BoardUser extends it); values read as fields d/e/f or first/second/third.
package unnamed;

import java.util.Objects;

public class fl1 implements java.io.Serializable {
    public final Object d, first;
    public final Object e, second;
    public final Object f, third;

    public fl1(Object a, Object b, Object c) {
        d = first = a;
        e = second = b;
        f = third = c;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof fl1 && Objects.equals(d, ((fl1) o).d) && Objects.equals(e, ((fl1) o).e) && Objects.equals(f, ((fl1) o).f);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(d) * 31 + Objects.hashCode(e)) * 31 + Objects.hashCode(f);
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ", " + f + ")";
    }
}
