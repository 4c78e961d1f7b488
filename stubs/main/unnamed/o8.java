// Stand-in (unidentified library type): owner of the suspend member g(block, continuation) whose frame is ContinuationImpl3.
package unnamed;

import kotlin.coroutines.Continuation;

public interface o8 {
    Object g(x20 block, Continuation<Object> continuation);
}
