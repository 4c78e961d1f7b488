// Stand-in (Kotlin stdlib): kotlin.jvm.functions.Function2 under the name Function2; one thing with z20.
package unnamed;

public interface Function2 extends z20 {
}
