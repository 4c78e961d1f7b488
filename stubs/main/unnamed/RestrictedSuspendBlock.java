// Stand-in (Kotlin stdlib): RestrictedSuspendLambda: a SuspendBlock that runs in the empty context, as sequence builders require.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedSuspendBlock extends SuspendBlock {
    public RestrictedSuspendBlock(int arity, Object completion) {
        super(arity, completion);
    }

    @Override
    public CoroutineContext context() { return EmptyCoroutineContext.INSTANCE; }
}
