// Stand-in (Kotlin stdlib): kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name, written by hand: a dp, not a Kotlin-visible
// Continuation (see CoroutineContinuation.kt). l = create with permuted arguments, n = invokeSuspend (each spelling hands on to the other);
// invoke(receiver, continuation) runs a fresh copy; a resume (h) goes through the context's dispatcher, as an intercepted continuation would.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class rf1 implements dp {
    public final Continuation<Object> completion;

    public rf1(int arity, Object completion) {
        this.completion = dp.continuation(completion);
    }

    public Object create(Object completion, Object value) { return l(dp.of(completion), value); }

    public dp l(dp completion, Object value) { return (dp) create(completion, value); }

    public Object invokeSuspend(Object result) { return n(result); }

    public Object n(Object result) { return invokeSuspend(result); }

    public Object invoke(Object p1, Object p2) { return ((rf1) create(p2, p1)).invokeSuspend(UnitValue.INSTANCE); }

    public CoroutineContext context() { return completion.getContext(); }

    @Override
    public eq e() { return eq.of(context()); }

    @Override
    public void h(Object result) {
        CoroutineContext context = context();
        Object interceptor = context.get(ContinuationInterceptor.Key);
        if (interceptor instanceof CoroutineDispatcher && ((CoroutineDispatcher) interceptor).isDispatchNeeded(context)) {
            ((CoroutineDispatcher) interceptor).dispatch(context, () -> resume(result));
        } else {
            resume(result);
        }
    }

    private void resume(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return;
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        completion.resumeWith(outcome);
    }
}
