// Stand-in (kotlinx.coroutines): coroutineScope (runScoped) with an explicit continuation, and JobSupport's unboxState.
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Forwards to kotlinx coroutineScope and unboxState, passing the continuation through
 * dp.continuation.
 */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runScoped(Function2 block, Object continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, dp.continuation(continuation));
    }

    public static Object unboxState(Object state) {
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }
}
