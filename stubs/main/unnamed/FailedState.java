// Stand-in (kotlinx.coroutines): CompletedExceptionally, the final state of a failed or cancelled job.
package unnamed;

public final class FailedState {
    public final Throwable cause;

    public FailedState(Throwable cause) {
        this.cause = cause;
    }
}
