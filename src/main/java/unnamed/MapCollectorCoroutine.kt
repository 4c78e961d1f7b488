/*
 * Applies a suspending mapper to one value and emits the mapped result to a flow sink, as a
 * two-step state machine. label 0 maps, label 1 resumes with the mapped value, and label 2 resumes
 * after the emit.
 */
package unnamed

/** Maps each collected value with [transform] and emits the result to the collector. */
class MapCollectorCoroutine(
    val transform: ValueMapper,
    completion: CoroutineContinuation?,
) : SuspendBlock(3, completion), ThreeArgFunction {
    var label = 0
    var collector: FlowSink? = null
    var value: Any? = null

    /**
     * A fresh instance is built for each call, with p1 as the sink, p2 as the value and p3 as the
     * completion, so calls share only transform.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val sink = p1 as FlowSink
        val completion = p3 as CoroutineContinuation?
        val coroutine = MapCollectorCoroutine(transform, completion)
        coroutine.collector = sink
        coroutine.value = p2
        return coroutine.invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(x0: Any?): Any? {
        var result = x0
        val label = this.label
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val sink: FlowSink?
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultChecks.throwOnFailure(result)
                    return UnitValue.INSTANCE
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            sink = this.collector
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            sink = this.collector
            val current = this.value
            this.collector = sink
            this.label = 1
            result = transform.map(current, this)
            if (result === suspended) {
                return suspended
            }
        }
        // The collector reference is dropped before emitting, and label 2 makes a resume after the
        // emit simply return Unit.
        this.collector = null
        this.label = 2
        if (sink!!.emit(result, this) === suspended) {
            return suspended
        }
        return UnitValue.INSTANCE
    }
}
