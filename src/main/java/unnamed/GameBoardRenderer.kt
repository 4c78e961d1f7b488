/*
 * Draws one board screen per pass. It first gathers change bits for its five parameters and may
 * skip the whole body. Otherwise it gets or creates every piece of board state, starts effects
 * keyed on boardId, actions and the timer status, and lays out the top bar, bottom bar and content
 * through kp0.a. Most state is built on the first pass only, because each value is rebuilt only
 * when composer.M() returns the marker nm.a or a listed check reports a change. The same shapes
 * list, undo and redo stacks, itemsJson, saveStatus and actions object reach every bar, effect and
 * dialog, so they all work on one shared board. Up to eight dialogs follow in fixed order, and a
 * BoardRestart holding the original arguments is attached last.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import unnamed.AnnotationPainter.findShape
import unnamed.PostInfo as TextShape

/**
 * Holds defaults taken from AnnotationPainter plus the single entry point renderGameBoard. Every
 * field is a val, so all mutable board state is created inside renderGameBoard rather than kept
 * here.
 */
object GameBoardRenderer {

    /**
     * Must hold at least one element, because its first element seeds strokeColor on the first
     * pass.
     */
    @JvmField
    val defaultKeys: List<*> = AnnotationPainter.strokeColors

    /**
     * Must hold at least one element, because its first element seeds stamp on the first
     * pass.
     */
    @JvmField
    val defaultOptions: List<*> = AnnotationPainter.reactionEmojis

    /**
     * Republishes AnnotationPainter.noteColors under this object so callers can reach it through a
     * Java static field.
     */
    @JvmField
    val presetItems: List<*> = AnnotationPainter.noteColors

    /**
     * Republishes AnnotationPainter.defaultStyle as a static field, the same way as the lists
     * above.
     */
    @JvmField
    val emptyStyle: ub0 = AnnotationPainter.defaultStyle

    /**
     * Draws the top bar, bottom bar and board content, then each edit dialog whose state currently
     * holds a target. The changed argument carries the caller's change bits, three bits per
     * parameter, in the order boardId, color, user, onNavigate, onBack.
     */
    @JvmStatic
    fun renderGameBoard(
        boardId: String,
        color: Long,
        user: fl1,
        onNavigate: x20,
        onBack: v20,
        composer: sm,
        changed: Int
    ) {
        // The same w81.k value is passed to every yp0.B call below, so all the single-value states
        // in this function are created with one shared policy object.
        val policy = w81.k
        composer.Y(1775296343)
        // Collect the changed bits of each parameter.
        var dirty = changed
        // Each parameter has a three-bit field in changed, at widths 6, 48, 384, 3072 and 24576.
        // The probe runs only when the caller left that field at zero. It then writes the higher
        // bit (4, 32, 256, 2048, 16384) when the composer check is true and the lower bit (2, 16,
        // 128, 1024, 8192) otherwise.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.f(boardId)) 4 else 2
        }
        if ((changed and 48) == 0) {
            dirty = dirty or if (composer.e(color)) 32 else 16
        }
        if ((changed and 384) == 0) {
            dirty = dirty or if (composer.f(user)) 256 else 128
        }
        if ((changed and 3072) == 0) {
            dirty = dirty or if (composer.h(onNavigate)) 2048 else 1024
        }
        if ((changed and 24576) == 0) {
            dirty = dirty or if (composer.h(onBack)) 16384 else 8192
        }
        // Mask 9363 is 1+2+16+128+1024+8192. With changed = 0 and every probe false, dirty is
        // 2+16+128+1024+8192 = 9362, so the test can pass and composer.R() replaces the whole
        // body. If the boardId probe is true, dirty carries 4 instead of 2, masking gives 9360,
        // and a full pass runs. Any odd changed value also forces a full pass.
        if ((dirty and 9363) == 9362 && composer.D()) {
            composer.R()
        } else {
            val empty = nm.a
            // Every value from here on follows one pattern: the object from composer.M() is reused
            // unless it is the marker empty, in which case a new one is built and passed to
            // composer.f0. The order of these reads must stay fixed, since each read is paired
            // with the value written at the same position on the first pass.
            var scopeSlot = composer.M()
            if (scopeSlot === empty) {
                val newScope = yn0.w(composer)
                val canceller = en(newScope)
                composer.f0(canceller)
                scopeSlot = canceller
            }
            // The d field of the en wrapper is the object passed as scope to the bars, the
            // content, the picker callback and every dialog button. It is built once from
            // yn0.w(composer) and never rebuilt afterwards.
            val scope = (scopeSlot as en).d
            // The cast will throw if composer.k(f5.b) returns anything other than an Android
            // Context. The context feeds the timer effect, the preferences lookup, the picker
            // callback and the top bar.
            val context = composer.k(f5.b) as Context
            var topBarFlagSlot = composer.M()
            if (topBarFlagSlot === empty) {
                topBarFlagSlot = yp0.B(false, policy)
                composer.f0(topBarFlagSlot)
            }
            val topBarFlag = topBarFlagSlot as wq0
            var textDialogSlot = composer.M()
            if (textDialogSlot === empty) {
                // A null value means no text dialog is shown. Any String stored here opens the
                // first dialog after the layout and becomes its message text.
                textDialogSlot = yp0.B(null, policy)
                composer.f0(textDialogSlot)
            }
            val textDialog = textDialogSlot as wq0
            var textDialogBusySlot = composer.M()
            if (textDialogBusySlot === empty) {
                textDialogBusySlot = yp0.B(false, policy)
                composer.f0(textDialogBusySlot)
            }
            val textDialogBusy = textDialogBusySlot as wq0
            var boardTitleSlot = composer.M()
            if (boardTitleSlot === empty) {
                // Starts empty and is passed by reference to the load coroutine, both bars, the
                // content and every confirm button, so all of them see one title.
                boardTitleSlot = yp0.B("", policy)
                composer.f0(boardTitleSlot)
            }
            val boardTitle = boardTitleSlot as wq0
            var shapesSlot = composer.M()
            if (shapesSlot === empty) {
                // This one list of shapes is scanned for images, searched by findShape for cell
                // edits, and handed to every handler. A fresh oc1 here would split the board into
                // two independent copies.
                shapesSlot = oc1()
                composer.f0(shapesSlot)
            }
            val shapes = shapesSlot as oc1
            var loadedSlot = composer.M()
            if (loadedSlot === empty) {
                loadedSlot = yp0.B(false, policy)
                composer.f0(loadedSlot)
            }
            val loaded = loadedSlot as wq0
            var toolSlot = composer.M()
            if (toolSlot === empty) {
                // The selected drawing tool begins as the string "pen" and is shared between the
                // bottom bar, which receives it for display, and the content.
                toolSlot = yp0.B("pen", policy)
                composer.f0(toolSlot)
            }
            val tool = toolSlot as wq0
            var strokeColorSlot = composer.M()
            if (strokeColorSlot === empty) {
                strokeColorSlot = yp0.B(defaultKeys[0], policy)
                composer.f0(strokeColorSlot)
            }
            val strokeColor = strokeColorSlot as wq0
            var strokePointsSlot = composer.M()
            // gy.d seeds strokePoints here and also backs the empty ya0 that stands in for a
            // comment with no stored replies.
            val emptyList = gy.d
            if (strokePointsSlot === empty) {
                strokePointsSlot = yp0.B(emptyList, policy)
                composer.f0(strokePointsSlot)
            }
            val strokePoints = strokePointsSlot as wq0
            var drawingShapeSlot = composer.M()
            if (drawingShapeSlot === empty) {
                drawingShapeSlot = yp0.B(null, policy)
                composer.f0(drawingShapeSlot)
            }
            val drawingShape = drawingShapeSlot as wq0
            var revisionSlot = composer.M()
            if (revisionSlot === empty) {
                // A counter that starts at 0 and is shared by OnClickAction, ButtonFactory,
                // ActionSyncEffect, the bottom bar and the content.
                revisionSlot = yp0.B(0, policy)
                composer.f0(revisionSlot)
            }
            val revision = revisionSlot as wq0
            var connectorSourceSlot = composer.M()
            if (connectorSourceSlot === empty) {
                connectorSourceSlot = yp0.B(null, policy)
                composer.f0(connectorSourceSlot)
            }
            val connectorSource = connectorSourceSlot as wq0
            var connectorEndSlot = composer.M()
            if (connectorEndSlot === empty) {
                connectorEndSlot = yp0.B(null, policy)
                composer.f0(connectorEndSlot)
            }
            val connectorEnd = connectorEndSlot as wq0
            var resizeStartSlot = composer.M()
            if (resizeStartSlot === empty) {
                resizeStartSlot = yp0.B(null, policy)
                composer.f0(resizeStartSlot)
            }
            val resizeStart = resizeStartSlot as wq0
            var dragModeSlot = composer.M()
            if (dragModeSlot === empty) {
                dragModeSlot = yp0.B(null, policy)
                composer.f0(dragModeSlot)
            }
            val dragMode = dragModeSlot as wq0
            var cellEditSlot = composer.M()
            if (cellEditSlot === empty) {
                cellEditSlot = yp0.B(null, policy)
                composer.f0(cellEditSlot)
            }
            val cellEdit = cellEditSlot as wq0
            var selectedIdsSlot = composer.M()
            if (selectedIdsSlot === empty) {
                selectedIdsSlot = oc1()
                composer.f0(selectedIdsSlot)
            }
            val selectedIds = selectedIdsSlot as oc1
            var marqueeSlot = composer.M()
            if (marqueeSlot === empty) {
                marqueeSlot = yp0.B(null, policy)
                composer.f0(marqueeSlot)
            }
            val marquee = marqueeSlot as wq0
            var inputTextSlot = composer.M()
            if (inputTextSlot === empty) {
                inputTextSlot = yp0.B("", policy)
                composer.f0(inputTextSlot)
            }
            val inputText = inputTextSlot as wq0
            var menuOpenSlot = composer.M()
            if (menuOpenSlot === empty) {
                menuOpenSlot = yp0.B(false, policy)
                composer.f0(menuOpenSlot)
            }
            val menuOpen = menuOpenSlot as wq0
            var canvasSizeSlot = composer.M()
            if (canvasSizeSlot === empty) {
                // Canvas size and pan offset both start from a packed 0L (k90(0L) and ts0(0L)),
                // and zoom starts at 1.0f. The three are shared by the bars, the content and the
                // picker callback.
                canvasSizeSlot = yp0.B(k90(0L), policy)
                composer.f0(canvasSizeSlot)
            }
            val canvasSize = canvasSizeSlot as wq0
            var textEditSlot = composer.M()
            if (textEditSlot === empty) {
                textEditSlot = yp0.B(null, policy)
                composer.f0(textEditSlot)
            }
            val textEdit = textEditSlot as wq0
            var valueEditSlot = composer.M()
            if (valueEditSlot === empty) {
                valueEditSlot = yp0.B(null, policy)
                composer.f0(valueEditSlot)
            }
            val valueEdit = valueEditSlot as wq0
            var laserSlot = composer.M()
            if (laserSlot === empty) {
                laserSlot = yp0.B(null, policy)
                composer.f0(laserSlot)
            }
            val laser = laserSlot as wq0
            var saveStatusSlot = composer.M()
            if (saveStatusSlot === empty) {
                // The save label begins as "Saved". It is passed to the load coroutine, the bars
                // and every confirm and dismiss button, which all receive the same state object.
                saveStatusSlot = yp0.B("Saved", policy)
                composer.f0(saveStatusSlot)
            }
            val saveStatus = saveStatusSlot as wq0
            var overflowOpenSlot = composer.M()
            if (overflowOpenSlot === empty) {
                overflowOpenSlot = yp0.B(false, policy)
                composer.f0(overflowOpenSlot)
            }
            val overflowOpen = overflowOpenSlot as wq0
            val fontResolver = composer.k(dn.i) as z10
            val density = composer.k(dn.f) as zs
            val layoutDirection = composer.k(dn.l) as jd0
            // Uses the bitwise or on purpose, so all four checks run on every pass even when an
            // earlier one is already true. Skipping one would desynchronise the composer's
            // sequence of checks.
            val textMeasurerChanged = composer.f(fontResolver) or composer.f(density) or
                composer.f(layoutDirection) or composer.d(8)
            var textMeasurerSlot = composer.M()
            // The dj1 is rebuilt only when one of those checks reports a change, so the font
            // resolver, density and layout direction it captured stay current while the instance
            // is otherwise reused.
            if (textMeasurerChanged || textMeasurerSlot === empty) {
                textMeasurerSlot = dj1(fontResolver, density, layoutDirection)
                composer.f0(textMeasurerSlot)
            }
            val textMeasurer = textMeasurerSlot as dj1
            var zoomSlot = composer.M()
            if (zoomSlot === empty) {
                zoomSlot = yp0.B(1.0f, policy)
                composer.f0(zoomSlot)
            }
            val zoom = zoomSlot as wq0
            var panOffsetSlot = composer.M()
            if (panOffsetSlot === empty) {
                panOffsetSlot = yp0.B(ts0(0L), policy)
                composer.f0(panOffsetSlot)
            }
            val panOffset = panOffsetSlot as wq0
            var imageBitmapsSlot = composer.M()
            if (imageBitmapsSlot === empty) {
                imageBitmapsSlot = qc1()
                composer.f0(imageBitmapsSlot)
            }
            val imageBitmaps = imageBitmapsSlot as qc1
            val loadedValue = loaded.value as Boolean
            // The number of image shapes keys the effect that loads their pictures.
            val imageCount =
                if (shapes.isEmpty()) 0
                else {
                    // Counts only elements that are ImageShape. For a list of two images and one
                    // note the result is 2, and an empty list short-circuits to 0 without creating
                    // an iterator.
                    val iterator = shapes.listIterator()
                    var count = 0
                    while (iterator.hasNext()) {
                        // The pre-increment is compared against zero so that a count wrapping past
                        // Int.MAX_VALUE into negatives throws instead of producing a wrong key.
                        if (iterator.next() is ImageShape && ++count < 0) {
                            throw ArithmeticException("Count overflow has happened.")
                        }
                    }
                    count
                }
            var imageLoadSlot = composer.M()
            if (imageLoadSlot === empty) {
                // The ComposeResult holding shapes and imageBitmaps is built only on the first
                // pass. Later passes reuse it and pass the fresh loadedValue and imageCount
                // alongside it to yn0.j.
                imageLoadSlot = ComposeResult(shapes, imageBitmaps, null, 18)
                composer.f0(imageLoadSlot)
            }
            yn0.j(loadedValue, imageCount, imageLoadSlot as z20, composer)
            var stampSlot = composer.M()
            if (stampSlot === empty) {
                stampSlot = yp0.B(defaultOptions[0], policy)
                composer.f0(stampSlot)
            }
            val stamp = stampSlot as wq0
            var stampPickerOpenSlot = composer.M()
            if (stampPickerOpenSlot === empty) {
                stampPickerOpenSlot = yp0.B(false, policy)
                composer.f0(stampPickerOpenSlot)
            }
            val stampPickerOpen = stampPickerOpenSlot as wq0
            var timerStatusSlot = composer.M()
            if (timerStatusSlot === empty) {
                // The timer begins in status "idle" with 0L end and remaining values, 5 minutes,
                // hidden and with no alarm fired. These states are shared by TimerStateUpdater,
                // ContextEffect, the top bar and the content.
                timerStatusSlot = yp0.B("idle", policy)
                composer.f0(timerStatusSlot)
            }
            val timerStatus = timerStatusSlot as wq0
            var timerEndEpochSlot = composer.M()
            if (timerEndEpochSlot === empty) {
                timerEndEpochSlot = yp0.B(0L, policy)
                composer.f0(timerEndEpochSlot)
            }
            val timerEndEpoch = timerEndEpochSlot as wq0
            var timerRemainSlot = composer.M()
            if (timerRemainSlot === empty) {
                timerRemainSlot = yp0.B(0L, policy)
                composer.f0(timerRemainSlot)
            }
            val timerRemain = timerRemainSlot as wq0
            var timerMinutesSlot = composer.M()
            if (timerMinutesSlot === empty) {
                timerMinutesSlot = yp0.B(5, policy)
                composer.f0(timerMinutesSlot)
            }
            val timerMinutes = timerMinutesSlot as wq0
            var timerVisibleSlot = composer.M()
            if (timerVisibleSlot === empty) {
                timerVisibleSlot = yp0.B(false, policy)
                composer.f0(timerVisibleSlot)
            }
            val timerVisible = timerVisibleSlot as wq0
            var alarmFiredSlot = composer.M()
            if (alarmFiredSlot === empty) {
                alarmFiredSlot = yp0.B(false, policy)
                composer.f0(alarmFiredSlot)
            }
            val alarmFired = alarmFiredSlot as wq0
            var timerTickSlot = composer.M()
            if (timerTickSlot === empty) {
                timerTickSlot = yp0.B(0, policy)
                composer.f0(timerTickSlot)
            }
            val timerTick = timerTickSlot as wq0
            var statusMessageSlot = composer.M()
            if (statusMessageSlot === empty) {
                statusMessageSlot = yp0.B("", policy)
                composer.f0(statusMessageSlot)
            }
            val statusMessage = statusMessageSlot as wq0
            var actionsSlot = composer.M()
            if (actionsSlot === empty) {
                // Created once. It shares shapes, revision, statusMessage and the timer states with
                // everything else here, so it reads and writes the same objects the UI shows.
                actionsSlot = ActionSet(
                    ClickHandler(shapes),
                    OnClickAction(shapes, revision),
                    ButtonFactory(revision, statusMessage, 0),
                    TimerStateUpdater(timerMinutes, timerStatus, timerEndEpoch, alarmFired, timerRemain, timerTick)
                )
                composer.f0(actionsSlot)
            }
            val actions = actionsSlot as ActionSet
            // The dispose handler and the sync effect below are rebuilt only when
            // composer.h(actions) reports a change. Because actions is created once, that normally
            // happens only on the first pass.
            val actionsChanged = composer.h(actions)
            var disposeSlot = composer.M()
            if (actionsChanged || disposeSlot === empty) {
                disposeSlot = ItemRenderer(6, actions)
                composer.f0(disposeSlot)
            }
            val disposeHandler = disposeSlot as x20
            // Keeps just the three boardId bits. It equals 4 only when that field carries the
            // higher bit, which happens when the probe above returned true, and the load effect
            // and picker callback use that value as their boardId-changed test.
            val boardIdDirty = dirty and 14
            yn0.g(boardId, disposeHandler, composer)
            val actionsChanged1 = composer.h(actions)
            var actionsEffectSlot = composer.M()
            if (actionsChanged1 || actionsEffectSlot === empty) {
                // Receives the laser state and the revision counter with actions. It is passed to
                // yn0.i with the constant key an1.a, unlike the load effect, which is keyed on
                // boardId.
                actionsEffectSlot = ActionSyncEffect(actions, laser, revision, null)
                composer.f0(actionsEffectSlot)
            }
            yn0.i(composer, actionsEffectSlot as z20, an1.a)
            // timerStatus is read on this pass and given to yn0.i along with the effect. The effect
            // object itself is rebuilt only when context changes.
            val timerStatusValue = timerStatus.value as String
            val contextChanged = composer.h(context)
            var timerEffectSlot = composer.M()
            if (contextChanged || timerEffectSlot === empty) {
                timerEffectSlot = ContextEffect(
                    context, timerStatus, timerTick, timerEndEpoch, timerRemain, timerMinutes, alarmFired, null
                )
                composer.f0(timerEffectSlot)
            }
            yn0.i(composer, timerEffectSlot as z20, timerStatusValue)
            var preferencesSlot = composer.M()
            if (preferencesSlot === empty) {
                // Mode 0 is Context.MODE_PRIVATE. The preferences object is looked up once and
                // kept, so the same instance also reaches the top bar.
                preferencesSlot = context.getSharedPreferences("fo_prefs", 0)
                composer.f0(preferencesSlot)
            }
            val preferences = preferencesSlot as SharedPreferences
            var darkBoardSlot = composer.M()
            if (darkBoardSlot === empty) {
                // The dark-board flag is read from "fo_board_dark" only while its slot is empty,
                // so later writes to that preference are not read back here on later passes.
                darkBoardSlot = yp0.B(preferences.getBoolean("fo_board_dark", false), policy)
                composer.f0(darkBoardSlot)
            }
            val darkBoard = darkBoardSlot as wq0
            var snapSlot = composer.M()
            if (snapSlot === empty) {
                snapSlot = yp0.B(false, policy)
                composer.f0(snapSlot)
            }
            val snap = snapSlot as wq0
            var undoStackSlot = composer.M()
            if (undoStackSlot === empty) {
                // The undo and redo stacks are separate oc1 lists created once. Every handler that
                // edits shapes receives both, along with itemsJson, which starts as the JSON text
                // "[]".
                undoStackSlot = oc1()
                composer.f0(undoStackSlot)
            }
            val undoStack = undoStackSlot as oc1
            var redoStackSlot = composer.M()
            if (redoStackSlot === empty) {
                redoStackSlot = oc1()
                composer.f0(redoStackSlot)
            }
            val redoStack = redoStackSlot as oc1
            var clipboardSlot = composer.M()
            if (clipboardSlot === empty) {
                clipboardSlot = yp0.B(null, policy)
                composer.f0(clipboardSlot)
            }
            val clipboard = clipboardSlot as wq0
            var canvasLinkSlot = composer.M()
            if (canvasLinkSlot === empty) {
                canvasLinkSlot = yp0.B(null, policy)
                composer.f0(canvasLinkSlot)
            }
            val canvasLink = canvasLinkSlot as wq0
            var labelEditSlot = composer.M()
            if (labelEditSlot === empty) {
                labelEditSlot = yp0.B(null, policy)
                composer.f0(labelEditSlot)
            }
            val labelEdit = labelEditSlot as wq0
            var itemsJsonSlot = composer.M()
            if (itemsJsonSlot === empty) {
                itemsJsonSlot = yp0.B("[]", policy)
                composer.f0(itemsJsonSlot)
            }
            val itemsJson = itemsJsonSlot as wq0
            var versionsOpenSlot = composer.M()
            if (versionsOpenSlot === empty) {
                versionsOpenSlot = yp0.B(false, policy)
                composer.f0(versionsOpenSlot)
            }
            val versionsOpen = versionsOpenSlot as wq0
            var versionsSlot = composer.M()
            if (versionsSlot === empty) {
                versionsSlot = yp0.B(null, policy)
                composer.f0(versionsSlot)
            }
            val versions = versionsSlot as wq0
            var commentEditSlot = composer.M()
            if (commentEditSlot === empty) {
                commentEditSlot = yp0.B(null, policy)
                composer.f0(commentEditSlot)
            }
            val commentEdit = commentEditSlot as wq0
            var connectorEditSlot = composer.M()
            if (connectorEditSlot === empty) {
                connectorEditSlot = yp0.B(null, policy)
                composer.f0(connectorEditSlot)
            }
            val connectorEdit = connectorEditSlot as wq0
            var presentingSlot = composer.M()
            if (presentingSlot === empty) {
                presentingSlot = yp0.B(false, policy)
                composer.f0(presentingSlot)
            }
            val presenting = presentingSlot as wq0
            var frameIndexSlot = composer.M()
            if (frameIndexSlot === empty) {
                frameIndexSlot = yp0.B(0, policy)
                composer.f0(frameIndexSlot)
            }
            val frameIndex = frameIndexSlot as wq0
            var savedViewSlot = composer.M()
            if (savedViewSlot === empty) {
                savedViewSlot = yp0.B(null, policy)
                composer.f0(savedViewSlot)
            }
            val savedView = savedViewSlot as wq0
            // The load coroutine is rebuilt when the boardId bits equal 4 or actions changed. It
            // is also passed with boardId as its key, so switching boards restarts the import for
            // the new board.
            val loadKeyChanged = (boardIdDirty == 4) or composer.h(actions)
            var loadSlot = composer.M()
            if (loadKeyChanged || loadSlot === empty) {
                loadSlot = DocumentImportCoroutine(
                    boardId, shapes, actions, boardTitle, itemsJson, loaded, saveStatus, null
                )
                composer.f0(loadSlot)
            }
            yn0.i(composer, loadSlot as z20, boardId)
            val launcherContract = w81(11)
            // The picker callback captures scope, context, actions and boardId, so it is rebuilt
            // when any of them changes. Each of the other captured values is a state object
            // created once, so the callback never needs rebuilding for those.
            val launcherChanged = composer.h(scope) or composer.h(context) or composer.h(actions) or
                (boardIdDirty == 4)
            var launcherCallbackSlot = composer.M()
            if (launcherChanged || launcherCallbackSlot === empty) {
                launcherCallbackSlot = UriPickHandler(
                    scope, shapes, context, canvasSize, panOffset,
                    zoom, undoStack, redoStack, itemsJson, actions, saveStatus, boardId, boardTitle
                )
                composer.f0(launcherCallbackSlot)
            }
            // The launcher from x4.A is handed only to the bottom bar.
            val launcher = x4.A(launcherContract, launcherCallbackSlot as x20, composer)
            // BoardContent gets by far the most state, including every edit target it can set
            // (valueEdit, cellEdit, textEdit, labelEdit, commentEdit, connectorEdit). That is how
            // taps in the content open the dialogs below.
            kp0.a(
                null,
                x4.z(
                    1428068371,
                    BoardTopBar(
                        color, boardTitle, actions, scope, boardId, onBack, undoStack, redoStack, shapes, itemsJson,
                        saveStatus, user, onNavigate, statusMessage, timerVisible, overflowOpen, topBarFlag,
                        context, preferences, textDialogBusy, textDialog, selectedIds, zoom, panOffset,
                        savedView, presenting, frameIndex, canvasSize, versionsOpen, versions,
                        darkBoard
                    ),
                    composer
                ),
                x4.z(
                    1901587314,
                    BoardBottomBar(
                        selectedIds, color, actions, scope, boardId, shapes, undoStack, redoStack, itemsJson,
                        saveStatus, boardTitle, menuOpen, clipboard, strokeColor, valueEdit, launcher, tool,
                        stampPickerOpen, stamp, snap, zoom, panOffset, revision, 0
                    ),
                    composer
                ),
                null, null, 0, 0L, 0L, null,
                x4.z(
                    -950423448,
                    BoardContent(
                        darkBoard, actions, scope, boardId, user, textMeasurer, color, shapes, loaded,
                        canvasSize, tool, strokeColor, zoom, panOffset, strokePoints, undoStack, redoStack, itemsJson,
                        saveStatus, boardTitle, snap, drawingShape, revision, resizeStart, dragMode,
                        connectorSource, connectorEnd, selectedIds, canvasLink, inputText, marquee, laser,
                        valueEdit, cellEdit, textEdit, labelEdit, stamp, commentEdit, connectorEdit,
                        imageBitmaps, presenting, frameIndex, savedView, timerStatus, timerVisible, timerTick,
                        timerEndEpoch, timerRemain, timerMinutes, alarmFired
                    ),
                    composer
                ),
                composer, 805306800, 505
            )
            // Each dialog below is shown while its state holds a value.
            val textDialogValue = textDialog.value as String?
            if (textDialogValue == null) {
                // Both branches of every dialog below use a pair of adjacent keys for composer.W
                // (here -289591735 and -289591734) and end with composer.q(false). This keeps the
                // hidden and shown cases distinct.
                composer.W(-289591735)
                composer.q(false)
            } else {
                composer.W(-289591734)
                var dismissSlot = composer.M()
                if (dismissSlot === empty) {
                    // Built once around textDialog. The secondary button also gets textDialogBusy,
                    // boardId and scope, while the confirm button gets only the context, the
                    // message and the two states it touches.
                    dismissSlot = DismissAction(textDialog, 10)
                    composer.f0(dismissSlot)
                }
                val onDismiss = dismissSlot as v20
                val confirmButton = x4.z(
                    947292621, TextDialogConfirm(context, textDialogValue, saveStatus, textDialog), composer
                )
                val secondaryButton = TextDialogSecondary(
                    context, textDialogValue, scope, boardId, textDialogBusy, textDialog, saveStatus
                )
                rt0.a(
                    onDismiss, confirmButton, null, x4.z(1419632267, secondaryButton, composer),
                    BoardDialogParts.textDialogTitle,
                    x4.z(2128141736, TextDialogMessage(textDialogValue, 0), composer), null,
                    0L, 0L, 0L, 0L, null, composer, 1772598, 16276
                )
                composer.q(false)
            }
            val textTarget = textEdit.value as aw0?
            if (textTarget == null) {
                composer.W(-288216823)
                composer.q(false)
            } else {
                composer.W(-288216822)
                // The aw0 target carries the shape in d and a ts0 position in e, and both may be
                // null. A null shape still opens the dialog, with an empty field.
                val textShape = textTarget.d as TextShape?
                val position = textTarget.e as ts0?
                val targetChanged = composer.f(textShape)
                var editedTextSlot = composer.M()
                // The edited text is reseeded from the shape whenever composer.f(textShape)
                // reports a new target. Typing into the same shape therefore survives later
                // passes, while choosing another shape resets the field to that shape's text.
                if (targetChanged || editedTextSlot === empty) {
                    val text = textShape?.text ?: ""
                    editedTextSlot = yp0.B(text, policy)
                    composer.f0(editedTextSlot)
                }
                val editedText = editedTextSlot as wq0
                var dismissSlot = composer.M()
                if (dismissSlot === empty) {
                    dismissSlot = ResetAction(textEdit, 12)
                    composer.f0(dismissSlot)
                }
                val onDismiss = dismissSlot as v20
                val confirmButton = x4.z(
                    -38375091,
                    EditDialogConfirm(
                        actions, scope, textShape, editedText, textEdit, itemsJson, saveStatus, boardTitle, position,
                        shapes, undoStack, redoStack, boardId
                    ),
                    composer
                )
                // The leading 0 matches EditDialogTitle(0, …) below. The label, value, comment and
                // connector dialogs pass 1, 2, 3 and 4 to EditDialogDismiss.
                val dismissButton = EditDialogDismiss(
                    0, actions, scope, textShape, textEdit, itemsJson, saveStatus, boardTitle, shapes, undoStack,
                    redoStack, boardId
                )
                rt0.a(
                    onDismiss, confirmButton, null, x4.z(433964555, dismissButton, composer),
                    x4.z(906304201, EditDialogTitle(0, textShape), composer),
                    x4.z(1142474024, StateTextContent(editedText, 3), composer), null,
                    0L, 0L, 0L, 0L, null, composer, 1772598, 16276
                )
                composer.q(false)
            }
            val labelTarget = labelEdit.value as aw0?
            if (labelTarget == null) {
                composer.W(-287059624)
                composer.q(false)
            } else {
                composer.W(-287059623)
                // Mirrors the text dialog with LabelShape.label as the seed. The confirm button
                // also receives strokeColor, which the text dialog's confirm does not.
                val labelShape = labelTarget.d as LabelShape?
                val position = labelTarget.e as ts0?
                val targetChanged = composer.f(labelShape)
                var editedLabelSlot = composer.M()
                if (targetChanged || editedLabelSlot === empty) {
                    val label = labelShape?.label ?: ""
                    editedLabelSlot = yp0.B(label, policy)
                    composer.f0(editedLabelSlot)
                }
                val editedLabel = editedLabelSlot as wq0
                var dismissSlot = composer.M()
                if (dismissSlot === empty) {
                    dismissSlot = DismissAction(labelEdit, 2)
                    composer.f0(dismissSlot)
                }
                val onDismiss = dismissSlot as v20
                val confirmButton = x4.z(
                    1043433196,
                    LabelDialogConfirm(
                        actions, scope, labelShape, editedLabel, strokeColor, itemsJson, saveStatus, boardTitle,
                        labelEdit, position, shapes, undoStack, redoStack, boardId
                    ),
                    composer
                )
                val dismissButton = EditDialogDismiss(
                    1, actions, scope, labelShape, labelEdit, itemsJson, saveStatus, boardTitle, shapes, undoStack,
                    redoStack, boardId
                )
                rt0.a(
                    onDismiss, confirmButton, null, x4.z(1515772842, dismissButton, composer),
                    x4.z(1988112488, EditDialogTitle(1, labelShape), composer),
                    x4.z(-2070684985, StateTextContent(editedLabel, 6), composer), null,
                    0L, 0L, 0L, 0L, null, composer, 1772598, 16276
                )
                composer.q(false)
            }
            // Unlike text and label, valueEdit holds the ValueShape itself with no position, so
            // the confirm button gets no position argument.
            val valueShape = valueEdit.value as ValueShape?
            if (valueShape == null) {
                composer.W(-285930697)
                composer.q(false)
            } else {
                composer.W(-285930696)
                val targetChanged = composer.f(valueShape)
                var editedValueSlot = composer.M()
                if (targetChanged || editedValueSlot === empty) {
                    editedValueSlot = yp0.B(valueShape.value, policy)
                    composer.f0(editedValueSlot)
                }
                val editedValue = editedValueSlot as wq0
                var dismissSlot = composer.M()
                if (dismissSlot === empty) {
                    dismissSlot = DismissAction(valueEdit, 4)
                    composer.f0(dismissSlot)
                }
                val onDismiss = dismissSlot as v20
                val confirmButton = x4.z(
                    -435061750,
                    ValueDialogConfirm(
                        actions, scope, valueShape, editedValue, valueEdit, itemsJson, saveStatus, boardTitle,
                        shapes, undoStack, redoStack, boardId
                    ),
                    composer
                )
                val dismissButton = EditDialogDismiss(
                    2, actions, scope, valueShape, valueEdit, itemsJson, saveStatus, boardTitle, shapes, undoStack,
                    redoStack, boardId
                )
                rt0.a(
                    onDismiss, confirmButton, null, x4.z(1322565388, dismissButton, composer),
                    x4.z(-1214774770, EditDialogTitle(2, valueShape), composer),
                    x4.z(1811522447, StateTextContent(editedValue, 7), composer), null,
                    0L, 0L, 0L, 0L, null, composer, 1772598, 16276
                )
                composer.q(false)
            }
            val cellTarget = cellEdit.value as fl1?
            if (cellTarget == null) {
                composer.W(-285006091)
                composer.q(false)
            } else {
                composer.W(-285006090)
                // The fl1 target carries the table shape id in d and the row and column in e and
                // f. The casts throw if d is not a String or e and f are not Numbers.
                val shapeId = cellTarget.d as String
                val row = (cellTarget.e as Number).toInt()
                val column = (cellTarget.f as Number).toInt()
                val found = findShape(shapes, shapeId)
                val table = if (found is TableShape) found else null
                // A missing id or a non-table shape clears cellEdit, so the next read of cellEdit
                // finds null and no cell dialog is drawn for a stale target.
                if (table == null) {
                    composer.W(1392621757)
                    composer.q(false)
                    cellEdit.value = null
                } else {
                    composer.W(1392683447)
                    // The field is reseeded when the id, row or column changes. If either qj.n0
                    // lookup returns null, for example a row index past the end of table.cells,
                    // the field starts as "".
                    val cellChanged = composer.f(shapeId) or composer.d(row) or composer.d(column)
                    var cellTextSlot = composer.M()
                    if (cellChanged || cellTextSlot === empty) {
                        val rowCells = qj.n0(row, table.cells) as List<*>?
                        val cellText = (if (rowCells == null) null else qj.n0(column, rowCells) as String?) ?: ""
                        cellTextSlot = yp0.B(cellText, policy)
                        composer.f0(cellTextSlot)
                    }
                    val cellText = cellTextSlot as wq0
                    var dismissSlot = composer.M()
                    if (dismissSlot === empty) {
                        dismissSlot = DismissAction(cellEdit, 6)
                        composer.f0(dismissSlot)
                    }
                    val onDismiss = dismissSlot as v20
                    val confirmButton = x4.z(
                        1465137546,
                        CellDialogButton(
                            shapeId, row, column, cellText, actions, scope, boardId, shapes, cellEdit, undoStack,
                            redoStack, itemsJson, saveStatus, boardTitle
                        ),
                        composer
                    )
                    // Uses the other CellDialogButton constructor, with cellText after boardId
                    // instead of after column, for the second button slot.
                    val secondButton = CellDialogButton(
                        shapeId, row, column, actions, scope, boardId, cellText, shapes, cellEdit, undoStack,
                        redoStack, itemsJson, saveStatus, boardTitle
                    )
                    rt0.a(
                        onDismiss, confirmButton, null, x4.z(991901896, secondButton, composer),
                        x4.z(518666246, CellDialogTitle(row, column), composer),
                        x4.z(282048421, StateTextContent(cellText, 8), composer), null,
                        0L, 0L, 0L, 0L, null, composer, 1772598, 16276
                    )
                    composer.q(false)
                }
                // Closes the outer cellTarget group. The inner composer.q(false) calls close only
                // the table-found and table-missing groups.
                composer.q(false)
            }
            val comment = commentEdit.value as CommentShape?
            if (comment == null) {
                composer.W(-283732487)
                composer.q(false)
            } else {
                composer.W(-283732486)
                val targetChanged = composer.f(comment)
                var replyTextSlot = composer.M()
                // The reply field starts empty for each newly selected comment, not from any
                // stored text.
                if (targetChanged || replyTextSlot === empty) {
                    replyTextSlot = yp0.B("", policy)
                    composer.f0(replyTextSlot)
                }
                val replyText = replyTextSlot as wq0
                // Stored replies are used only when the "replies" property is a ya0. Any other
                // value, or no value, falls back to an empty ya0 built on gy.d.
                val storedReplies = comment.properties.get("replies")
                val repliesOrNull = if (storedReplies is ya0) storedReplies else null
                val replies = repliesOrNull ?: ya0(emptyList)
                var dismissSlot = composer.M()
                if (dismissSlot === empty) {
                    dismissSlot = DismissAction(commentEdit, 7)
                    composer.f0(dismissSlot)
                }
                val onDismiss = dismissSlot as v20
                val confirmButton = x4.z(
                    -1318008694,
                    LabelDialogConfirm(
                        actions, scope, comment, replies, replyText, commentEdit, itemsJson, saveStatus, boardTitle,
                        shapes, undoStack, redoStack, user, boardId
                    ),
                    composer
                )
                val dismissButton = EditDialogDismiss(
                    3, actions, scope, comment, commentEdit, itemsJson, saveStatus, boardTitle, shapes, undoStack,
                    redoStack, boardId
                )
                rt0.a(
                    onDismiss, confirmButton, null, x4.z(-160476404, dismissButton, composer),
                    x4.z(997055886, CommentDialogTitle(comment, 0), composer),
                    x4.z(1575822031, CommentDialogBody(comment, replies, replyText), composer), null,
                    0L, 0L, 0L, 0L, null, composer, 1772598, 16276
                )
                composer.q(false)
            }
            val connector = connectorEdit.value as Connector?
            if (connector == null) {
                composer.W(-281485638)
                composer.q(false)
            } else {
                composer.W(-281485637)
                val targetChanged = composer.f(connector)
                var connectorLabelSlot = composer.M()
                // Label and routing are seeded by two separate composer.f(connector) checks, each
                // paired with its own slot, so both reset together when a different connector is
                // chosen.
                if (targetChanged || connectorLabelSlot === empty) {
                    connectorLabelSlot = yp0.B(connector.label, policy)
                    composer.f0(connectorLabelSlot)
                }
                val connectorLabel = connectorLabelSlot as wq0
                val targetChanged1 = composer.f(connector)
                var orthogonalSlot = composer.M()
                if (targetChanged1 || orthogonalSlot === empty) {
                    // The switch starts from w90.i applied to connector.routing and the literal
                    // "orthogonal".
                    orthogonalSlot = yp0.B(w90.i(connector.routing, "orthogonal"), policy)
                    composer.f0(orthogonalSlot)
                }
                val orthogonal = orthogonalSlot as wq0
                var dismissSlot = composer.M()
                if (dismissSlot === empty) {
                    dismissSlot = DismissAction(connectorEdit, 8)
                    composer.f0(dismissSlot)
                }
                val onDismiss = dismissSlot as v20
                val confirmButton = x4.z(
                    -296958378,
                    EditDialogConfirm(
                        actions, scope, connector, orthogonal, connectorLabel, connectorEdit, itemsJson, saveStatus,
                        boardTitle, shapes, undoStack, redoStack, boardId
                    ),
                    composer
                )
                val dismissButton = EditDialogDismiss(
                    4, actions, scope, connector, connectorEdit, itemsJson, saveStatus, boardTitle, shapes,
                    undoStack, redoStack, boardId
                )
                rt0.a(
                    onDismiss, confirmButton, null, x4.z(175381268, dismissButton, composer),
                    BoardDialogParts.connectorDialogTitle,
                    x4.z(883890737, ButtonFactory(connectorLabel, orthogonal, 1), composer), null,
                    0L, 0L, 0L, 0L, null, composer, 1772598, 16276
                )
                composer.q(false)
            }
            // Unlike the other dialogs, this one is driven by a Boolean. Its contents come from
            // versions, which stays set while the dialog is closed.
            if (versionsOpen.value as Boolean) {
                composer.W(-279862911)
                var dismissSlot = composer.M()
                if (dismissSlot === empty) {
                    dismissSlot = DismissAction(versionsOpen, 9)
                    composer.f0(dismissSlot)
                }
                // This dialog passes null where the others pass a dismiss button and puts
                // StateTextContent(versionsOpen, 9) in the confirm position. It is built with
                // different trailing flags (1769526, 16284) from the other dialogs.
                rt0.a(
                    dismissSlot as v20, x4.z(1489912548, StateTextContent(versionsOpen, 9), composer), null,
                    null, BoardDialogParts.optionsDialogTitle,
                    x4.z(
                        1664032233,
                        VersionListContent(
                            versions, color, scope, boardId, actions, versionsOpen, shapes, undoStack,
                            redoStack, itemsJson, saveStatus, boardTitle
                        ),
                        composer
                    ),
                    null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284
                )
                composer.q(false)
            } else {
                composer.W(-278254197)
                composer.q(false)
            }
        }
        // BoardRestart receives changed rather than dirty, so the bits gathered by this pass's
        // probes are not carried into it. Nothing is attached when composer.u() returns null.
        val restartScope = composer.u()
        if (restartScope != null) {
            restartScope.d = BoardRestart(boardId, color, user, onNavigate, onBack, changed)
        }
    }
}
