// Stand-in (kotlinx.coroutines): Job.invokeOnCompletion(onCancelling, invokeImmediately, handler) with its default mask (bit 1 onCancelling, bit 2 invokeImmediately).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class JobHelpers {
    private JobHelpers() {
    }

    public static DisposableHandle onCompletion(Job job, boolean onCancelling, Function1<? super Throwable, Unit> handler, int mask) {
        return job.invokeOnCompletion((mask & 1) != 0 ? false : onCancelling, true, handler);
    }
}
