/*
 * Suspends while the owner's render list state scrolls to the index in result, then completes with
 * Unit; each invoke runs a fresh copy made by create.
 */
package unnamed

/** Scrolls the owner's list to the item at [result]. */
class RenderScopeRunner(
    val renderContextOwner: RenderOwner,
    val result: Int,
    completion: CoroutineContinuation?,
) : SuspendBlock(2, completion), TwoArgFunction {
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as CoroutineContinuation?, p1) as RenderScopeRunner).invokeSuspend(UnitValue.INSTANCE)

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation =
        RenderScopeRunner(renderContextOwner, result, completion)

    override fun invokeSuspend(x0: Any?): Any? {
        val label = this.label
        val done = UnitValue.INSTANCE
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(x0)
                return done
            }
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(x0)
        val render = renderContextOwner.render
        // label 1 is set before scroll so that a resume after the scroll returns Unit from the
        // branch above.
        this.label = 1
        val listState = render.listState
        ScrollableListState.stateSaver
        val block = ScrollToIndexBlock(listState, result, null)
        // The scroll runs at Default priority. Any non-suspended outcome is replaced by Unit, so
        // only COROUTINE_SUSPENDED is passed up.
        var outcome = listState.scroll(ScrollPriority.Default, block, this)
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (outcome !== suspended) {
            outcome = done
        }
        if ((if (outcome !== suspended) done else outcome) === suspended) {
            return suspended
        }
        return done
    }
}
