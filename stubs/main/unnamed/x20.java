// Stand-in (Kotlin stdlib): kotlin.jvm.functions.Function1 under its obfuscated name; g/invoke/selectTool hand on to each other in a ring.
package unnamed;

public interface x20 extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object invoke(Object a) { return g(a); }
    default Object g(Object a) { return selectTool(a); }
    default Object selectTool(Object a) { return invoke(a); }
}
