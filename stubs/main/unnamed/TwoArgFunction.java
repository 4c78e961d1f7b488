// Stand-in (Kotlin stdlib): kotlin.jvm.functions.Function2 under the name TwoArgFunction; one thing with z20.
package unnamed;

public interface TwoArgFunction extends z20 {
}
