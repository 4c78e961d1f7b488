// Stand-in (kotlinx.coroutines): JobSupport.AwaitContinuation, a cancellable continuation resumed when a job completes.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class JobAwaiter {
    public final CancellableContinuationImpl<Object> continuation;
    public final CompletionJob job;

    public JobAwaiter(Continuation<Object> delegate, CompletionJob job) {
        // A plain CancellableContinuationImpl, so unlike kotlinx the cancel cause ignores job.
        continuation = new CancellableContinuationImpl<>(delegate, 1);
        this.job = job;
    }

    public void initCancellability() {
        continuation.initCancellability();
    }

    public void onCancellation(Function1<? super Throwable, Unit> handler) {
        continuation.invokeOnCancellation(handler);
    }

    public Object awaitResult() {
        return continuation.getResult();
    }
}
