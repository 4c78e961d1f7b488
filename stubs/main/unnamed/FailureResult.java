// Stand-in (Kotlin stdlib): kotlin.Result.Failure under the name FailureResult; one thing with d41.
package unnamed;

public class FailureResult extends d41 {
    public FailureResult(Throwable exception) {
        super(exception);
    }
}
