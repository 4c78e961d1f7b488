// Stand-in (kotlinx.coroutines): internal.ScopeCoroutine under its obfuscated name; constructor arguments permuted (uCont, context), i = uCont, w = afterResume.
package unnamed;

public abstract class k71 extends kotlinx.coroutines.internal.ScopeCoroutine<Object> {
    public final dp i;

    public k71(dp uCont, eq context) {
        super(context, dp.continuation(uCont));
        i = uCont;
    }

    @Override
    protected void afterResume(Object state) { w(state); }

    public void w(Object state) { super.afterResume(state); }
}
