// Stand-in (Kotlin stdlib): ContinuationImpl under a descriptive name; one thing with ep.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl2 extends ep {
    public ContinuationImpl2(Continuation<Object> completion) {
        super(completion);
    }
}
