/*
 * Holds a selection's position, scale and bg flag together with three float animations starting at
 * 0, two snapshot flags and a completion job. settle runs the first SettleBlock, sets active to
 * true, suspends until the done job completes, then runs the closing SettleBlock. It resumes
 * through a SettleFrame whose label records the step reached: 1 after the first block, 2 after the
 * await and 3 after the closing block.
 */
package unnamed

class SelectionState(
    position: PackedPoint,
    val scale: Float,
    val bg: Boolean,
) {
    var pendingScale: Float? = null
    var lastPosition: PackedPoint? = null
    var position: PackedPoint = position
    val animX: FloatAnimation = Animations.floatAnimation(0.0f)
    val animY: FloatAnimation = Animations.floatAnimation(0.0f)
    val animAlpha: FloatAnimation = Animations.floatAnimation(0.0f)
    val done: CompletionJob
    val active: SnapshotValue
    val saving: SnapshotValue

    init {
        // done has no parent job; settle waits on its completion, and a failed completion rethrows
        // its cause out of settle.
        val job = CompletionJob(true)
        job.initParent(null)
        done = job
        val initial = false
        val policy = DistanceGraph.policy
        // active and saving both start false under the same DistanceGraph policy, and settle sets
        // active to true before awaiting done.
        active = SnapshotStates.mutableStateOf(initial, policy)
        saving = SnapshotStates.mutableStateOf(initial, policy)
    }

    /**
     * Runs the first settle block, marks the state active, waits for [done]
     * to complete and then runs the closing block.
     */
    fun settle(continuation: ContinuationFrame): Any? {
        var state = this
        val frame: SettleFrame
        // A SettleFrame with the top bit of its label set is a resumption of this call. Clearing
        // the bit, for example Int.MIN_VALUE + 2 back to 2, selects the step to continue; any
        // other continuation gets a new frame.
        if (continuation is SettleFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = SettleFrame(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val done = UnitValue.INSTANCE
        var awaited = false
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    if (label == 3) {
                        ResultChecks.throwOnFailure(result)
                        return done
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Resumed after the await: awaited skips setting active and waiting again, and
                // goes straight to the closing block.
                state = frame.owner!!
                ResultChecks.throwOnFailure(result)
                awaited = true
            } else {
                state = frame.owner!!
                ResultChecks.throwOnFailure(result)
            }
        } else {
            ResultChecks.throwOnFailure(result)
            frame.owner = this
            frame.label = 1
            val outcome = CoroutineHelpers.runScoped(SettleBlock(this, null, 0), frame)
            if ((if (outcome !== suspended) done else outcome) === suspended) {
                return suspended
            }
        }
        if (!awaited) {
            state.active.value = true
            val job = state.done
            frame.owner = state
            frame.label = 2
            // Await completion of the job, suspending only while it is still pending.
            while (true) {
                val jobState = job.currentState()
                val awaitResult: Any?
                if (jobState !is PendingState) {
                    if (jobState is FailedState) {
                        throw jobState.cause
                    }
                    awaitResult = CoroutineHelpers.unboxState(jobState)
                } else {
                    // A negative tryStart result rereads the state. Otherwise an awaiter on the
                    // intercepted frame is registered for completion, and its handle is disposed
                    // if the await is cancelled.
                    if (job.tryStart(jobState) < 0) {
                        continue
                    }
                    val awaiter = JobAwaiter(Intercepts.intercepted(frame), job)
                    awaiter.initCancellability()
                    val handle = JobHelpers.onCompletion(job, false, AwaitResumer(awaiter), 3)
                    awaiter.onCancellation(HandleDisposer(1, handle))
                    awaitResult = awaiter.awaitResult()
                }
                if (awaitResult === suspended) {
                    return suspended
                }
                break
            }
        }
        // owner is cleared before the closing block, since the label 3 branch only checks the
        // result and returns.
        frame.owner = null
        frame.label = 3
        val outcome = CoroutineHelpers.runScoped(SettleBlock(state, null, 1), frame)
        if ((if (outcome !== suspended) done else outcome) !== suspended) {
            return done
        }
        return suspended
    }
}
