// Stand-in (Kotlin stdlib): kotlin.jvm.functions.Function2 under the name CoroutineScope2; one thing with z20.
package unnamed;

public interface CoroutineScope2 extends z20 {
}
