/*
 * Runs one of two one-shot import jobs chosen by variant. Variant 0 suspends on the shared
 * document loader, then writes the document's title, entries, a summary string and a loaded flag
 * into the given states and notifies the ActionSet; a throw during the load or those writes
 * becomes the status text Load failed. Variant 1 decodes an image on the I/O dispatcher, adds it
 * as an ImageElement centered in the visible canvas and saves the board, or sets Image failed when
 * no image comes back. invoke always runs a fresh instance made by create.
 */
package unnamed

import android.content.Context
import android.net.Uri

/**
 * Two coroutine bodies merged into one class and selected by [variant]:
 * 0 loads a document by path and fills [pages], 1 decodes an image from a uri
 * and places it centered on the board.
 */
class DocumentImportCoroutine : SuspendBlock, TwoArgFunction {
    /**
     * This is 0 before the first invokeSuspend and 1 while waiting on the loader or the decode;
     * any other value on resume is an illegal state and returns null.
     */
    var label = 0
    /**
     * Fixed by the chosen constructor: the path-based one sets 0 and the Context/Uri one sets 1.
     * Both create and invokeSuspend branch on it.
     */
    val variant: Int
    /**
     * Holds the document path as a String in variant 0 and the Context in variant 1.
     */
    val pathOrContext: Any?
    val pages: StateList
    /**
     * Holds an ActionSet in variant 0 and a Uri in variant 1.
     */
    val callbackOrUri: Any?
    val titleState: MutableValue
    val messageState: MutableValue
    val loadedState: MutableValue
    /**
     * Holds the status MutableValue in variant 0, where Load failed is written, and the board
     * items StateList in variant 1, which is passed on to saveBoard.
     */
    val statusOrList: Any?
    var elements: StateList? = null
    var sizeState: MutableValue? = null
    var offsetState: MutableValue? = null
    var scaleState: MutableValue? = null
    var import: ActionSet? = null
    /**
     * Variant 0 gets the value passed to create and clears it before suspending. Variant 1 holds
     * the TaskScope that saveBoard receives, and its create copies this field instead of storing
     * value.
     */
    var scope: Any? = null
    var path: String? = null

    constructor(
        elements: StateList?,
        context: Context?,
        uri: Uri?,
        sizeState: MutableValue?,
        offsetState: MutableValue?,
        scaleState: MutableValue?,
        pages: StateList,
        boardItems: StateList,
        titleState: MutableValue,
        import: ActionSet?,
        scope: TaskScope?,
        messageState: MutableValue,
        path: String?,
        loadedState: MutableValue,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        variant = 1
        this.elements = elements
        pathOrContext = context
        callbackOrUri = uri
        this.sizeState = sizeState
        this.offsetState = offsetState
        this.scaleState = scaleState
        this.pages = pages
        statusOrList = boardItems
        this.titleState = titleState
        this.import = import
        this.scope = scope
        this.messageState = messageState
        this.path = path
        this.loadedState = loadedState
    }

    constructor(
        path: String?,
        pages: StateList,
        import: ActionSet?,
        titleState: MutableValue,
        messageState: MutableValue,
        loadedState: MutableValue,
        statusState: MutableValue,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        // Variant 0 stores its path, ActionSet and status state in the dual-typed fields and
        // leaves the spare fields null until invokeSuspend fills them.
        variant = 0
        pathOrContext = path
        this.pages = pages
        callbackOrUri = import
        this.titleState = titleState
        this.messageState = messageState
        this.loadedState = loadedState
        statusOrList = statusState
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val done = UnitValue.INSTANCE
        val completion = p2 as CoroutineContinuation?
        return when (variant) {
            0 -> (create(completion, p1) as DocumentImportCoroutine).invokeSuspend(done)
            else -> (create(completion, p1) as DocumentImportCoroutine).invokeSuspend(done)
        }
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val variant = this.variant
        val statusOrList = this.statusOrList
        val callbackOrUri = this.callbackOrUri
        val pathOrContext = this.pathOrContext
        when (variant) {
            0 -> {
                val path = pathOrContext as String?
                val import = callbackOrUri as ActionSet?
                val loadedState = this.loadedState
                val statusState = statusOrList as MutableValue
                val coroutine = DocumentImportCoroutine(
                    path,
                    pages,
                    import,
                    titleState,
                    messageState,
                    loadedState,
                    statusState,
                    completion,
                )
                coroutine.scope = value
                return coroutine
            }
            else -> {
                val elements = this.elements
                val context = pathOrContext as Context?
                val uri = callbackOrUri as Uri?
                val sizeState = this.sizeState
                val offsetState = this.offsetState
                val scaleState = this.scaleState
                val boardItems = statusOrList as StateList
                val import = this.import
                // The new instance gets this.scope rather than value, so the TaskScope carries
                // over to each fresh run.
                val scope = this.scope as TaskScope?
                val path = this.path
                val loadedState = this.loadedState
                return DocumentImportCoroutine(
                    elements,
                    context,
                    uri,
                    sizeState,
                    offsetState,
                    scaleState,
                    pages,
                    boardItems,
                    titleState,
                    import,
                    scope,
                    messageState,
                    path,
                    loadedState,
                    completion,
                )
            }
        }
    }

    override fun invokeSuspend(x0: Any?): Any? {
        val variant = this.variant
        val done = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val label = this.label
                // Starts as messageState, so the summary text lands in the message state; on
                // resume it is read back from offsetState.
                var summaryState: MutableValue? = this.messageState
                val titleTarget: MutableValue?
                val items: StateList?
                val callback: ActionSet?
                val loadedTarget: MutableValue?
                val documentPath: String?
                var loaded: Any? = null
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed after the loader: restore the targets from the spare fields, and
                    // catch a failure result so it reaches the Load failed branch instead of
                    // escaping.
                    loadedTarget = this.scaleState
                    summaryState = this.offsetState
                    titleTarget = this.sizeState
                    callback = this.import
                    items = this.elements
                    documentPath = this.path
                    try {
                        ResultChecks.throwOnFailure(x0)
                        loaded = x0
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    // This check sits outside the try, so a failure passed at start is not turned
                    // into Load failed.
                    ResultChecks.throwOnFailure(x0)
                    documentPath = pathOrContext as String?
                    items = pages
                    callback = callbackOrUri as ActionSet?
                    titleTarget = titleState
                    loadedTarget = loadedState
                    try {
                        val loader = DocumentLoader.shared
                        // Keep what is needed after resuming in the spare fields.
                        this.scope = null
                        this.path = documentPath
                        this.elements = items
                        this.import = callback
                        this.sizeState = titleTarget
                        this.offsetState = summaryState
                        this.scaleState = loadedTarget
                        // label 1 is set before load so that, if the loader suspends and later
                        // resumes this object, the label 1 branch restores the fields just
                        // written.
                        this.label = 1
                        loaded = loader.load(documentPath, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        // The title is written first, then items are cleared and refilled from the
                        // entries, and the summary is computed from the refilled list. A throw at
                        // any step keeps the earlier writes and sets Load failed.
                        val document = loaded as LoadedDocument
                        val title = document.title
                        AnnotationPainter.defaultItems
                        titleTarget!!.value = title
                        items!!.clear()
                        items.addAll(AnnotationPainter.toEntryList(document.entries))
                        summaryState!!.value = AnnotationPainter.summarize(items).toString()
                        loadedTarget!!.value = true
                        callback!!.onImported(documentPath)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Wrapping the failure lets exceptionOrNull decide the message; on success nothing
                // is written to the status state.
                val outcome: Any = if (failure != null) ResultFailure(failure) else done
                val statusState = statusOrList as MutableValue
                if (Results.exceptionOrNull(outcome) != null) {
                    AnnotationPainter.defaultItems
                    statusState.value = "Load failed"
                }
                // A load or update failure ends here with Unit rather than being rethrown.
                return done
            }
            else -> {
                val sizeState = this.sizeState
                val label = this.label
                val decoded: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Unlike variant 0, no try surrounds this check, so only a null decode result
                    // reaches the Image failed branch.
                    ResultChecks.throwOnFailure(x0)
                    decoded = x0
                } else {
                    ResultChecks.throwOnFailure(x0)
                    // Decoding runs on the I/O dispatcher through withContext. label 1 is set
                    // first so that a resume enters the branch above with the decoded value.
                    val dispatcher = AppDispatchers.ioDispatcher
                    val task = ImageDecodeTask(pathOrContext as Context?, callbackOrUri as Uri?, null, 1)
                    this.label = 1
                    decoded = CoroutineBuilders.withContext(dispatcher, task, this)
                    if (decoded === suspended) {
                        return suspended
                    }
                }
                // The decoded value is a triple of stored image path, width and height, or null
                // when no image came back.
                val image = decoded as TripleValue?
                if (image != null) {
                    val imagePath = image.first as String
                    val width = (image.second as Number).toFloat()
                    val height = (image.third as Number).toFloat()
                    // Center of the visible canvas, mapped into board coordinates.
                    val center = AnnotationPainter.toCanvasPoint(
                        offsetState,
                        scaleState,
                        Offsets.pack(
                            (AnnotationPainter.packedSize(sizeState) shr 32).toInt() / 2.0f,
                            ((sizeState!!.value as PackedSize).packedValue and 0xffffffffL).toInt() / 2.0f,
                        ),
                    )
                    // The canvas point is half the packed size, taking x from the upper 32 bits
                    // and y from the lower 32; for example, 1080 and 1920 give 540, 960. The
                    // element's top-left is the mapped center minus half the image size, so a 200
                    // by 100 image centered at 540, 960 starts at 440, 910.
                    elements!!.add(
                        ImageElement(
                            AnnotationPainter.newElementId(),
                            PackedPoint.x(center) - width / 2.0f,
                            PackedPoint.y(center) - height / 2.0f,
                            width,
                            height,
                            imagePath,
                            AnnotationPainter.defaultStyle,
                        ),
                    )
                    // saveBoard receives the pages, the board items, the element list just
                    // extended and the other captured states, so the added image is saved with the
                    // board.
                    val boardItems = statusOrList as StateList
                    val elements = this.elements
                    val import = this.import
                    val scope = this.scope as TaskScope?
                    val path = this.path
                    val loadedState = this.loadedState
                    AnnotationPainter.saveBoard(pages, boardItems, elements, titleState, import, scope, messageState, path, loadedState)
                } else {
                    AnnotationPainter.defaultItems
                    // A null decode shows Image failed in the message state and leaves the
                    // elements and board unchanged.
                    messageState.value = "Image failed"
                }
                return done
            }
        }
    }
}
