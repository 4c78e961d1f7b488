// Stand-in (Kotlin stdlib): kotlin.coroutines.Continuation under the descriptive names of the Kotlin state-machine files. CoroutineContinuation is Any:
// the SuspendBlock classes are continuations only at run time (dp; dp.continuation(x) gives the kotlin Continuation), because a Kotlin-visible
// Continuation supertype would clash with their own members (ExportCoroutine's val context: Context); ContinuationFrame is the real Continuation.
package unnamed

typealias CoroutineContinuation = Any
typealias ContinuationFrame = kotlin.coroutines.Continuation<Any?>
