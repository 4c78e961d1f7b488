package unnamed

import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.ui.input.pointer.SuspendPointerInputElement

// Part 2 of 8 of the AnnotationPainter object. Members used here but declared
// in other parts:
// renderGameBoard(title: String, packed: Long, result: ImageResult?, content: ComposeLambda2, action: ComposeAction, composer: Composer, changed: Int)
// boundsOf(shape: Shape): RectF2
object AnnotationPainter {
    @JvmField
    val stickyColors: List<*>

    @JvmField
    val cachedItems: List<*>

    @JvmStatic
    fun PlotAreaColumn(point: Long, result: ImageResult?, title: ComposeLambda2, onPick: ComposeLambda2, onAction: ComposeAction, composer: Composer, changed: Int) {
        val policy = ComposeToken.structuralEquality
        composer.startRestartGroup(-803612613)
        // Each parameter gets its own 3-bit slot. Here 4 marks point as changed and 2 as
        // unchanged, and 32 and 16 play the same roles for result.
        val dirty = (if (composer.changed(point)) 4 else 2) or changed or (if (composer.changed(result)) 32 else 16)
        // The title is compared here only when the caller did not already supply its state in
        // changed.
        val withTitle = if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(title)) 256 else 128) else dirty
        // Skipping is allowed only when every masked parameter slot reports "unchanged" (2 per
        // slot) and the composer permits skipping.
        if (((withTitle or (if (composer.changedInstance(onAction)) 16384 else 8192)) and 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Remembered slots are read by position. These reads and their creation order must
            // stay fixed across compositions, or values end up attached to the wrong state.
            var remembered = composer.rememberedValue()
            val empty = ComposerTokens.empty
            if (remembered === empty) {
                val created = EffectHelpers.createCoroutineScope(composer)
                val canceller = ScopeCanceller(created)
                composer.updateRememberedValue(canceller)
                remembered = canceller
            }
            val scope = (remembered as ScopeCanceller).coroutineScope
            var first = composer.rememberedValue()
            if (first === empty) {
                first = States.mutableStateOf(null, policy)
                composer.updateRememberedValue(first)
            }
            val pickedState = first as StateCell
            var second = composer.rememberedValue()
            if (second === empty) {
                second = States.mutableStateOf(null, policy)
                composer.updateRememberedValue(second)
            }
            val resultState = second as StateCell
            var third = composer.rememberedValue()
            if (third === empty) {
                third = States.mutableStateOf(null, policy)
                composer.updateRememberedValue(third)
            }
            val messageState = third as StateCell
            var effect = composer.rememberedValue()
            if (effect === empty) {
                effect = StatePairEffect(pickedState, resultState, null, 19)
                composer.updateRememberedValue(effect)
            }
            // Keyed on Unit, this effect starts once when the column enters composition and is not
            // relaunched by recomposition.
            EffectHelpers.launchedEffect(composer, effect as CoroutineScope2, EffectKeys.unit)
            Material.scaffold(null, ComposableLambdas.rememberLambda(1317222143, PlotTopBar(point, result, title), composer), null, null,
                ComposableLambdas.rememberLambda(-1890156414, PlotActionBar(onAction, point), composer), 0, 0L, 0L, null,
                ComposableLambdas.rememberLambda(598419786, PlotBody(onPick, point, pickedState, resultState, messageState), composer),
                composer, 805330992, 493)
            // The dialog shows only while a message is set. The two branches use distinct
            // replace-group keys so their slots never mix.
            val message = messageState.value as String?
            if (message == null) {
                composer.startReplaceGroup(-273148339)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-273148338)
                var dismiss = composer.rememberedValue()
                if (dismiss === empty) {
                    dismiss = StateClearAction(messageState, 16)
                    composer.updateRememberedValue(dismiss)
                }
                Dialogs.alertDialog(dismiss as ComposeAction,
                    ComposableLambdas.rememberLambda(-701924219, DialogConfirmButton(message, scope, messageState, pickedState, resultState), composer), null,
                    ComposableLambdas.rememberLambda(1055702919, DialogDismissButton(messageState, 10), composer), DialogSlots.icon, DialogSlots.title,
                    null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276)
                composer.endGroup(false)
            }
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // The restart block re-invokes this function with the same arguments, so recomposition
            // can restart it alone.
            restartScope.block = PlotAreaRestart(point, result, title, onPick, onAction, changed)
        }
    }

    @JvmStatic
    fun EmptyState(icon: Particle, title: String, text: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(547578418)
        val dirty = (if (composer.changed(icon)) 4 else 2) or changed
        val withText = if ((changed and 0x180) == 0) dirty or (if (composer.changed(text)) 256 else 128) else dirty
        if ((withText and 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val padded = androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.b.b, 32.0f)
            val measurePolicy = ColumnLayout.measurePolicy(Arrangements.center, PdfLoader.centerHorizontally, composer, 54)
            val keyHash = composer.compoundKeyHash
            val localValues = composer.currentLocalValues()
            val modifier = ModifierMaterializer.materialize(composer, padded)
            val factory = NodeOps.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, NodeOps.setMeasurePolicy, measurePolicy)
            NodeUpdater.set(composer, NodeOps.setLocalValues, localValues)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids redundant node updates.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, NodeOps.setModifier, modifier)
            val base = EmptyModifier.INSTANCE
            IconView.draw(icon, null, androidx.compose.foundation.layout.b.h(base, 56.0f), EffectHelpers.color(4290368210L), composer,
                (withText and 0xe) or 0xdb0, 0)
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.c(base, 12.0f))
            TextViews.text(title, null, 0L, 0L, FontWeights.strong, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038)
            TextViews.text(text, null, ColorValue.muted, Material.sp(13), null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, composer,
                ((withText shr 6) and 0xe) or 0xd80, 0, 130546)
            // true closes the reusable node opened above. The group must end even when no node was
            // created.
            composer.endGroup(true)
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = ZoomDialog(icon, title, text, changed)
        }
    }

    @JvmStatic
    fun MainContent(point: Long, title: ComposeLambda2, composer: Composer, changed: Int) {
        val policy = ComposeToken.structuralEquality
        composer.startRestartGroup(-1195877143)
        val dirty = changed or (if (composer.changed(point)) 4 else 2) or (if (composer.changedInstance(title)) 32 else 16)
        if ((dirty and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            var remembered = composer.rememberedValue()
            val empty = ComposerTokens.empty
            if (remembered === empty) {
                val created = EffectHelpers.createCoroutineScope(composer)
                val canceller = ScopeCanceller(created)
                composer.updateRememberedValue(canceller)
                remembered = canceller
            }
            val scope = (remembered as ScopeCanceller).coroutineScope
            var first = composer.rememberedValue()
            if (first === empty) {
                first = States.mutableStateOf(null, policy)
                composer.updateRememberedValue(first)
            }
            val mutableState = first as StateCell
            var second = composer.rememberedValue()
            if (second === empty) {
                second = States.mutableStateOf(null, policy)
                composer.updateRememberedValue(second)
            }
            val imageResult = second as StateCell
            var effect = composer.rememberedValue()
            if (effect === empty) {
                effect = ResultLoadEffect(imageResult, null, 0)
                composer.updateRememberedValue(effect)
            }
            EffectHelpers.launchedEffect(composer, effect as CoroutineScope2, EffectKeys.unit)
            ScreenEffects.install(6, composer)
            // With no name stored, the pick screen is shown. Once onPick stores a name, the game
            // board renders with that name instead.
            if ((mutableState.value as String?) == null) {
                composer.startReplaceGroup(1813320174)
                val result = imageResult.value as ImageResult?
                var setter = composer.rememberedValue()
                if (setter === empty) {
                    setter = StateSetter(mutableState, 0)
                    composer.updateRememberedValue(setter)
                }
                val onPick = setter as ComposeLambda2
                // This action closes over scope, so it is recreated when the scope instance
                // changes.
                val scopeChanged = composer.changedInstance(scope)
                var action = composer.rememberedValue()
                if (scopeChanged || action === empty) {
                    action = ScopedAction(scope, 2, mutableState)
                    composer.updateRememberedValue(action)
                }
                PlotAreaColumn(point, result, title, onPick, action as ComposeAction, composer,
                    (dirty and 0xe) or 0xc00 or ((dirty shl 3) and 0x380))
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(1813325680)
                val name = mutableState.value as String
                val result = imageResult.value as ImageResult?
                var dismiss = composer.rememberedValue()
                if (dismiss === empty) {
                    dismiss = StateClearAction(mutableState, 5)
                    composer.updateRememberedValue(dismiss)
                }
                renderGameBoard(name, point, result, title, dismiss as ComposeAction, composer,
                    ((dirty shl 3) and 0x70) or 0x6000 or ((dirty shl 6) and 0x1c00))
                composer.endGroup(false)
            }
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = MainContentRestart(point, title, changed, 1)
        }
    }

    @JvmStatic
    fun DrawGraph(modifier: UiModifier, composable: List<*>, point: Long, char: Float, ajRestart: Long, suspend: Int, current: Boolean, settings: Long, MainActivity: CoroutineScope2, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1752938267)
        if (((changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changedInstance(composable)) 32 else 16) or
                (if (composer.changed(point)) 256 else 128) or (if (composer.changed(char)) 2048 else 1024) or
                (if (composer.changed(ajRestart)) 16384 else 8192) or (if (composer.changed(suspend)) 131072 else 65536) or
                (if (composer.changed(current)) 1048576 else 524288) or
                (if (composer.changed(settings)) 8388608 else 4194304)) and 0x2492493) == 38347922 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val density = composer.consume(CompositionLocals.localDensity) as Density
            val widthPx = density.toPx(168.0f)
            val heightPx = density.toPx(116.0f)
            val iterator = composable.iterator()
            // This value is -Float.MAX_VALUE, so the first counted shape always replaces it.
            var maxX = -3.4028235E38f
            var maxY = -3.4028235E38f
            var minX = Float.MAX_VALUE
            var minY = Float.MAX_VALUE
            // Bounds of all shapes except groups and markers
            while (iterator.hasNext()) {
                val next = iterator.next() as Shape
                if (next !is GroupItem && next !is MarkerItem) {
                    val bounds = boundsOf(next)
                    val boundsTop = bounds.top
                    val boundsLeft = bounds.left
                    // Only finite bounds count. NaN fails both comparisons and infinity exceeds
                    // Float.MAX_VALUE, so a degenerate shape cannot stretch the mini-map to an
                    // unbounded span.
                    if (Math.abs(boundsLeft) <= Float.MAX_VALUE && Math.abs(boundsTop) <= Float.MAX_VALUE) {
                        minX = kotlin.math.min(minX, boundsLeft)
                        minY = kotlin.math.min(minY, boundsTop)
                        maxX = kotlin.math.max(maxX, bounds.right)
                        maxY = kotlin.math.max(maxY, bounds.bottom)
                    }
                }
            }
            // If every shape was skipped or non-finite, nothing is drawn. The restart block is
            // still installed so the mini-map can appear once drawable shapes exist.
            if (minX == Float.MAX_VALUE) {
                val restartScope = composer.endRestartGroup()
                if (restartScope != null) {
                    restartScope.block = DrawGraphRestart(modifier, composable, point, char, ajRestart, suspend, current, settings, MainActivity, changed, 0)
                    return
                }
                return
            }
            // A zero zoom would divide by zero below, so it is treated as 1.
            val safeDivide = if (char == 0.0f) 1.0f else char
            // The high 32 bits of ajRestart hold the viewport width and the low 32 bits hold its
            // height, both in pixels. Zero or negative sizes fall back to 1 content unit.
            val width = (ajRestart shr 32).toInt()
            // Dividing the pixel size by the zoom gives the viewport size in content units. For
            // example, width 1080 at zoom 2 gives 540.
            val safeDivide2 = if (width > 0) width / safeDivide else 1.0f
            val height = (ajRestart and 0xffffffffL).toInt()
            val safeDivide3 = if (height > 0) height / safeDivide else 1.0f
            // The pan offset is negated and divided by zoom, giving the viewport's top-left corner
            // in content coordinates. The mini-map can then draw the viewport frame next to the
            // shapes.
            val untransformedX = -Offsets.x(point) / safeDivide
            val untransformedY = -Offsets.y(point) / safeDivide
            // The drawn area is the union of the shape bounds and the viewport rectangle. The
            // viewport frame therefore stays visible even when it is panned away from all shapes.
            val min = kotlin.math.min(minX, untransformedX)
            val min1 = kotlin.math.min(minY, untransformedY)
            val max = kotlin.math.max(maxX, untransformedX + safeDivide2)
            val max1 = kotlin.math.max(maxY, untransformedY + safeDivide3)
            // Mini-map scale that fits the content and the viewport plus a 40 unit margin
            val originX = min - 40.0f
            val originY = min1 - 40.0f
            val spanWidth = max + 40.0f - originX
            val scaleX = widthPx / (if (spanWidth == 0.0f) 1.0f else spanWidth)
            val spanHeight = max1 + 40.0f - originY
            val finalSpanHeight = if (spanHeight == 0.0f) 1.0f else spanHeight
            // The same three values key the pointer input, which restarts the gesture coroutine
            // when the transform changes.
            val keys = arrayOfNulls<Any>(3)
            // Using the smaller axis scale keeps the aspect ratio, so the whole span fits inside
            // the 168 x 116 dp box.
            val fitScale = kotlin.math.min(scaleX, heightPx / finalSpanHeight)
            val sized = androidx.compose.foundation.layout.b.i(modifier, 168.0f, 116.0f)
            val borderColor = ColorValue.withAlpha(0.4f, settings)
            val shape = RoundedCornerShapeFactory.create(8.0f)
            val brush = BorderBrush(borderColor)
            val borderModifier = sized.then(BorderModifierNodeElement(1.0f, brush, shape))
            keys[0] = fitScale
            keys[1] = originX
            keys[2] = originY
            // The pointer handler captures this transform. It is rebuilt whenever scale or origin
            // changes so that touches map onto current content coordinates.
            val keysChanged = composer.changed(fitScale) or composer.changed(originX) or composer.changed(originY)
            var handler = composer.rememberedValue()
            if (keysChanged || handler === ComposerTokens.empty) {
                handler = MiniMapPointerHandler(MainActivity, fitScale, originX, originY, null)
                composer.updateRememberedValue(handler)
            }
            val pointerHandler = handler as CoroutineScope2
            val surfaceDefaults = SurfaceTokens.defaults
            Surfaces.surface(borderModifier.then(SuspendPointerInputElement(null, null, keys, pointerHandler)), RoundedCornerShapeFactory.create(8.0f),
                ColorValue.withAlpha(0.92f, if (current) EffectHelpers.color(4279377951L) else ColorValue.light), 0L, 4.0f, null,
                ComposableLambdas.rememberLambda(1050109376,
                    DrawGraphColumn(originX, fitScale, originY, untransformedX, untransformedY, safeDivide2, safeDivide3, settings, composable), composer),
                composer, 12779520, 88)
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope == null) {
            return
        }
        restartScope.block = DrawGraphRestart(modifier, composable, point, char, ajRestart, suspend, current, settings, MainActivity, changed, 1)
    }
}
