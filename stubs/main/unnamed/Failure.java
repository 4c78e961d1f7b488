// Stand-in (Kotlin stdlib): kotlin.Result.Failure under the name Failure; one thing with d41.
package unnamed;

public class Failure extends d41 {
    public Failure(Throwable exception) {
        super(exception);
    }
}
