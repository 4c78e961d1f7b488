/*
 * Runs one export-and-share job chosen by variant, off the main thread. invokeSuspend sets the
 * status to Exporting…, builds the file with ExportBlock on the default dispatcher, and on resume
 * shares that File with the PDF or SVG MIME type and sets the status to Saved. A throw from the
 * export or the share becomes PDF failed or SVG failed instead of escaping. The two branches
 * differ only in the ExportBlock mode, the MIME type and the failure text, and invoke always
 * starts a fresh copy made by create.
 */
package unnamed

import android.content.Context
import java.io.File

/** Exports the board off the main thread and shares the file: [variant] 0 as PDF, 1 as SVG. */
class ExportCoroutine(
    val statusState: MutableValue,
    val context: Context,
    val board: StateList,
    val selectedPage: MutableValue,
    completion: CoroutineContinuation?,
    val variant: Int,
) : SuspendBlock(2, completion), TwoArgFunction {
    /**
     * savedContext and savedStatus carry the context and status state across the suspension in
     * withContext; both are set just before it and read back under label 1.
     */
    var savedContext: Context? = null
    var savedStatus: MutableValue? = null
    /**
     * This is 0 before the export starts and 1 while waiting for the exported file; any other
     * value on resume is an illegal state and returns null.
     */
    var label = 0
    /**
     * Receives the value passed to create and is cleared before the export suspends.
     */
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val done = UnitValue.INSTANCE
        val completion = p2 as CoroutineContinuation?
        return when (variant) {
            0 -> (create(completion, p1) as ExportCoroutine).invokeSuspend(done)
            else -> (create(completion, p1) as ExportCoroutine).invokeSuspend(done)
        }
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        when (variant) {
            0 -> {
                val selectedPage = this.selectedPage
                // The copy keeps every captured value and the same variant, 0 here and 1 in the
                // other branch.
                val coroutine = ExportCoroutine(statusState, context, board, selectedPage, completion, 0)
                coroutine.scope = value
                return coroutine
            }
            else -> {
                val selectedPage = this.selectedPage
                val coroutine = ExportCoroutine(statusState, context, board, selectedPage, completion, 1)
                coroutine.scope = value
                return coroutine
            }
        }
    }

    override fun invokeSuspend(x0: Any?): Any? {
        val variant = this.variant
        var returned: Any? = null
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val statusState = this.statusState
        val done = UnitValue.INSTANCE
        when (variant) {
            0 -> {
                val label = this.label
                var failure: Throwable? = null
                var exported: Any? = null
                var target: MutableValue? = statusState
                val ctx: Context?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returned
                    }
                    // savedStatus was set from statusState, so the success and failure messages go
                    // to the same state.
                    target = this.savedStatus
                    ctx = this.savedContext
                    try {
                        // A failed export result is caught so it reaches the failure message
                        // instead of escaping.
                        ResultChecks.throwOnFailure(x0)
                        exported = x0
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    // The check at start sits outside the try, so a failure passed in here is not
                    // turned into PDF failed.
                    ResultChecks.throwOnFailure(x0)
                    AnnotationPainter.defaultItems
                    statusState.value = "Exporting\u2026"
                    ctx = context
                    val board = this.board
                    val selectedPage = this.selectedPage
                    try {
                        val dispatcher = AppDispatchers.defaultDispatcher
                        // The block's last argument is 0 here and 1 in the SVG branch; it is the
                        // only difference between the two ExportBlock calls.
                        val block = ExportBlock(ctx, board, selectedPage, null, 0)
                        this.scope = null
                        this.savedContext = ctx
                        this.savedStatus = statusState
                        // label 1 must be stored before withContext, since the dispatcher resumes
                        // this same object and the label 1 branch reads the saved fields.
                        this.label = 1
                        exported = CoroutineBuilders.withContext(dispatcher, block, this)
                        if (exported === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        val file = exported as File
                        ShareHelper.defaults
                        // The share runs before Saved is written, so a failing share replaces
                        // Exporting… with PDF failed rather than Saved.
                        ShareHelper.share(ctx, file, "application/pdf")
                        AnnotationPainter.defaultItems
                        target!!.value = "Saved"
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Wrapping the failure lets exceptionOrNull pick the message; on success the
                // status already reads Saved.
                val outcome: Any = if (failure != null) ResultFailure(failure) else done
                if (Results.exceptionOrNull(outcome) != null) {
                    AnnotationPainter.defaultItems
                    statusState.value = "PDF failed"
                }
                // Unit is returned whether or not the export succeeded.
                returned = done
                return returned
            }
            else -> {
                val label = this.label
                var failure: Throwable? = null
                var exported: Any? = null
                var target: MutableValue? = statusState
                val ctx: Context?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returned
                    }
                    target = this.savedStatus
                    ctx = this.savedContext
                    try {
                        ResultChecks.throwOnFailure(x0)
                        exported = x0
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(x0)
                    AnnotationPainter.defaultItems
                    statusState.value = "Exporting\u2026"
                    ctx = context
                    val board = this.board
                    val selectedPage = this.selectedPage
                    try {
                        val dispatcher = AppDispatchers.defaultDispatcher
                        // Same steps as the PDF branch with block mode 1; on resume the file is
                        // shared as image/svg+xml.
                        val block = ExportBlock(ctx, board, selectedPage, null, 1)
                        this.scope = null
                        this.savedContext = ctx
                        this.savedStatus = statusState
                        this.label = 1
                        exported = CoroutineBuilders.withContext(dispatcher, block, this)
                        if (exported === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        val file = exported as File
                        ShareHelper.defaults
                        ShareHelper.share(ctx, file, "image/svg+xml")
                        AnnotationPainter.defaultItems
                        target!!.value = "Saved"
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                val outcome: Any = if (failure != null) ResultFailure(failure) else done
                if (Results.exceptionOrNull(outcome) != null) {
                    AnnotationPainter.defaultItems
                    statusState.value = "SVG failed"
                }
                returned = done
                return returned
            }
        }
    }
}
