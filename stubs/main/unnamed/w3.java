// Stand-in (Kotlin stdlib): kotlin.jvm.functions.Function2 under the name w3; one thing with z20.
package unnamed;

public interface w3 extends z20 {
}
