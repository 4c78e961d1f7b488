// Stand-in (kotlinx.coroutines): the JobSupport behind CompletableDeferred(); currentState() maps the internal state onto PendingState,
// FailedState or the completed value, tryStart is startInternal (1 started, 0 already started).
package unnamed;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;

public final class CompletionJob extends JobSupport {
    public CompletionJob(boolean active) {
        super(active);
    }

    /** Like CompletableDeferred, cancelling completes the job at once. */
    @Override
    public boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return true;
    }

    public void initParent(Job parent) {
        initParentJob(parent);
    }

    public Object currentState() {
        Object state = getState$kotlinx_coroutines_core();
        if (state instanceof Incomplete) return new PendingState(state);
        if (state instanceof CompletedExceptionally) return new FailedState(((CompletedExceptionally) state).cause);
        return JobSupportKt.unboxState(state);
    }

    public int tryStart(Object state) {
        return start() ? 1 : 0;
    }

    public boolean complete(Object value) {
        return makeCompleting$kotlinx_coroutines_core(value);
    }
}
