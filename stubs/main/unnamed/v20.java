// Stand-in (Kotlin stdlib): kotlin.jvm.functions.Function0 under its obfuscated name; the spellings a/invoke/execute/perform hand on to each other in a ring, so an implementer overrides any one.
package unnamed;

public interface v20 extends kotlin.jvm.functions.Function0<Object> {
    default Object invoke() { return a(); }
    default Object a() { return execute(); }
    default Object execute() { return perform(); }
    default Object perform() { return invoke(); }
}
