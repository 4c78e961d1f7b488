// Stand-in (Kotlin stdlib): kotlin.Result.Failure under the name ResultFailure; one thing with d41.
package unnamed;

public class ResultFailure extends d41 {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
