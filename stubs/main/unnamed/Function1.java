// Stand-in (Kotlin stdlib): kotlin.jvm.functions.Function1 as the first commit names it without import; one thing with x20.
package unnamed;

public interface Function1 extends x20 {
}
