// Stand-in (kotlinx.coroutines): UndispatchedMarker, a context element that is its own key (xm1.d).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class xm1 implements cq, CoroutineContext.Key<xm1> {
    public static final xm1 d = new xm1();

    private xm1() {
    }

    @Override
    public CoroutineContext.Key<?> getKey() { return this; }
}
