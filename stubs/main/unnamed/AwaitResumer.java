// Stand-in (kotlinx.coroutines): ResumeAwaitOnCompletion, the completion handler that resumes a JobAwaiter with the job's value or failure.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AwaitResumer implements Function1<Throwable, Unit> {
    public final JobAwaiter awaiter;

    public AwaitResumer(JobAwaiter awaiter) {
        this.awaiter = awaiter;
    }

    @Override
    public Unit invoke(Throwable cause) {
        Object state = awaiter.job.currentState();
        awaiter.continuation.resumeWith(state instanceof FailedState ? Results.failure(((FailedState) state).cause) : state);
        return Unit.INSTANCE;
    }
}
