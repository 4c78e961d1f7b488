/*
 * Wraps a continuation and keeps, per thread, a saved pair of a context and a value that is later
 * passed back to x4.C. The constructor saves such a pair unless the continuation's context yields
 * a gq for p2.y. w replays and discards that pair, then resumes the delegate between an x4.I call
 * and a matching x4.C call.
 */
package unnamed;

public final class UndispatchedCoroutine extends k71 {
    /**
     * Only saveThreadContext sets this flag and nothing resets it, so after the first save the
     * result depends on the thread-local alone.
     */
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadStateToRecover = new ThreadLocal();


    public UndispatchedCoroutine(dp continuation, eq context) {
        super(continuation, context.o(xm1.d) == null ? context.m(xm1.d) : context);
        if (!(continuation.e().o(p2.y) instanceof gq)) {
            Object oldValue = x4.I(context, null);
            x4.C(context, oldValue);
            saveThreadContext(context, oldValue);
        }
    }

    // Returns false when the saved thread context has already been consumed.
    public final boolean clearThreadContext() {
        // The thread-local is removed on every call, so a second call on the same thread after a
        // save returns false.
        boolean it = this.threadLocalIsSet && this.threadStateToRecover.get() == null;
        this.threadStateToRecover.remove();
        return !it;
    }

    public final void saveThreadContext(eq context, Object value) {
        this.threadLocalIsSet = true;
        this.threadStateToRecover.set(new aw0(context, value));
    }

    @Override
    public final void w(Object obj) {

        boolean isSet = this.threadLocalIsSet;
        if (isSet) {
            aw0 pair = (aw0) this.threadStateToRecover.get();
            if (pair != null) {
                x4.C((eq) pair.d, pair.e);
            }
            this.threadStateToRecover.remove();
        }

        Object result = ds1.N(obj);
        dp delegate = this.i;
        eq context = delegate.e();
        UndispatchedCoroutine it = null;
        Object oldValue = x4.I(context, null);
        if (oldValue != x4.k) {
            it = jl1.S(delegate, context, oldValue);
        }
        try {
            this.i.h(result);
        } catch (Throwable th) {
            if (it == null || it.clearThreadContext()) {
                x4.C(context, oldValue);
            }
            throw th;
        }
        // The old value is restored on both the normal and the throwing path, unless
        // it.clearThreadContext() reports that the saved context was already consumed.
        if (it != null && !it.clearThreadContext()) {
            return;
        }
        x4.C(context, oldValue);
    }
}
