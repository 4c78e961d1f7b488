// Stand-in (Kotlin stdlib): kotlin.jvm.functions.Function2 under its obfuscated name; f/invoke/selectLabel hand on to each other in a ring.
package unnamed;

public interface z20 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    default Object invoke(Object a, Object b) { return f(a, b); }
    default Object f(Object a, Object b) { return selectLabel(a, b); }
    default Object selectLabel(Object a, Object b) { return invoke(a, b); }
}
