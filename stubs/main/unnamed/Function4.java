// Stand-in (Kotlin stdlib): kotlin.jvm.functions.Function4 as the first commit names it without import.
package unnamed;

public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
