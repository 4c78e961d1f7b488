// Stand-in (Kotlin stdlib): kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated name (n = invokeSuspend; each spelling hands on to the other).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ep extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ep(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) { return n(result); }

    public Object n(Object result) { return invokeSuspend(result); }
}
