// Stand-in (kotlinx.coroutines): Incomplete, a job state that is not final yet (as CompletionJob.currentState() reports it).
package unnamed;

public final class PendingState {
    public final Object state;

    public PendingState(Object state) {
        this.state = state;
    }
}
