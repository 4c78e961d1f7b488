// Stand-in (Kotlin stdlib): kotlin.jvm.functions.Function3 under its obfuscated name; c/invoke hand on to each other.
package unnamed;

public interface a30 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    default Object invoke(Object a, Object b, Object c) { return c(a, b, c); }
    default Object c(Object a, Object b, Object c) { return invoke(a, b, c); }
}
