package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

/**
 * Holds the state holders and values captured from the enclosing composition. c renders them into
 * one full-size box whose children depend on loadingState, the item list, gestureState and
 * modeState.
 */
public final class BoardContent implements a30 {
    public final wq0 activeState;
    public final ActionSet cacheEntry;
    public final nq cacheKey;
    public final String label;
    public final ImageResult sessionState;
    public final ThemeConfig timerState;
    public final long tint;
    public final ItemList itemList;
    public final wq0 loadingState;
    public final wq0 pageSource;
    public final wq0 titleState;
    public final wq0 subtitleState;
    public final wq0 progressState;
    public final wq0 durationState;
    public final wq0 positionState;
    public final ItemList leadingColor;
    public final ItemList trailingColor;
    public final wq0 statusState;
    public final wq0 countState;
    public final wq0 flagState;
    public final wq0 pathState;
    public final wq0 playState;
    public final wq0 rateState;
    public final wq0 dragState;
    public final wq0 dropState;
    public final wq0 scrollState;
    public final wq0 zoomState;
    public final ItemList stickyList;
    public final wq0 anchorState;
    public final wq0 gridState;
    public final wq0 snapState;
    public final wq0 lockState;
    public final wq0 hintState;
    public final wq0 guideState;
    public final wq0 marginState;
    public final wq0 layerState;
    public final wq0 sizeState;
    public final wq0 weightState;
    public final wq0 offsetState;
    public final CursorState cursorState;
    public final wq0 gestureState;
    public final wq0 menuState;
    public final wq0 toolState;
    public final wq0 modeState;
    public final wq0 sourceState;
    public final wq0 elapsedState;
    public final wq0 hoursState;
    public final wq0 minutesState;
    public final wq0 secondsState;
    public final wq0 extraState;

    public BoardContent(wq0 activeState, ActionSet cacheEntry, nq cacheKey, String label, ImageResult sessionState, ThemeConfig timerState, long tint, ItemList itemList, wq0 loadingState, wq0 pageSource, wq0 titleState, wq0 subtitleState, wq0 progressState, wq0 durationState,
            wq0 positionState, ItemList leadingColor, ItemList trailingColor, wq0 statusState, wq0 countState, wq0 flagState, wq0 pathState, wq0 playState, wq0 rateState, wq0 dragState, wq0 dropState, wq0 scrollState, wq0 zoomState, ItemList stickyList,
            wq0 anchorState, wq0 gridState, wq0 snapState, wq0 lockState, wq0 hintState, wq0 guideState, wq0 marginState, wq0 layerState, wq0 sizeState, wq0 weightState, wq0 offsetState,
            CursorState cursorState, wq0 gestureState, wq0 menuState, wq0 toolState, wq0 modeState, wq0 sourceState, wq0 elapsedState, wq0 hoursState, wq0 minutesState, wq0 secondsState, wq0 extraState) {
        this.activeState = activeState;
        this.cacheEntry = cacheEntry;
        this.cacheKey = cacheKey;
        this.label = label;
        this.sessionState = sessionState;
        this.timerState = timerState;
        this.tint = tint;
        this.itemList = itemList;
        this.loadingState = loadingState;
        this.pageSource = pageSource;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.progressState = progressState;
        this.durationState = durationState;
        this.positionState = positionState;
        this.leadingColor = leadingColor;
        this.trailingColor = trailingColor;
        this.statusState = statusState;
        this.countState = countState;
        this.flagState = flagState;
        this.pathState = pathState;
        this.playState = playState;
        this.rateState = rateState;
        this.dragState = dragState;
        this.dropState = dropState;
        this.scrollState = scrollState;
        this.zoomState = zoomState;
        this.stickyList = stickyList;
        this.anchorState = anchorState;
        this.gridState = gridState;
        this.snapState = snapState;
        this.lockState = lockState;
        this.hintState = hintState;
        this.guideState = guideState;
        this.marginState = marginState;
        this.layerState = layerState;
        this.sizeState = sizeState;
        this.weightState = weightState;
        this.offsetState = offsetState;
        this.cursorState = cursorState;
        this.gestureState = gestureState;
        this.menuState = menuState;
        this.toolState = toolState;
        this.modeState = modeState;
        this.sourceState = sourceState;
        this.elapsedState = elapsedState;
        this.hoursState = hoursState;
        this.minutesState = minutesState;
        this.secondsState = secondsState;
        this.extraState = extraState;
    }

    @Override
    public final Object c(Object scope, Object composerObject, Object changed) {
        uv0 padding = (uv0) scope;
        sm composer = (sm) composerObject;
        int intValue = (Integer) changed;
        // When bits 0b110 of changed are clear, the padding bits come from composer.f: 4 if true,
        // 2 if false. The body is skipped through composer.R() only when the flags masked with
        // 0x13 equal 18 and composer.D() returns true.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(padding) ? 4 : 2) : intValue) & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            ModifierChain paddedModifier = androidx.compose.foundation.layout.a.e(yo0.a, padding);
            FillElement fillElement = androidx.compose.foundation.layout.b.b;
            ModifierChain filledModifier = paddedModifier.m(fillElement);
            wq0 active = this.activeState;
            // The background color depends on activeState, read through
            // AnnotationPainter.readBoolean.
            ModifierChain backgroundModifier = androidx.compose.foundation.a.a(filledModifier, AnnotationPainter.readBoolean(active) ? yn0.c(4279114266L) : ColorValue.d, ao0.h);
            IntrinsicSizeMeasurer boxPolicy = ue.e(PdfLoader.e, false);
            // keyHash and the local map are read before the node is opened, because the setters
            // below write them into it.
            int keyHash = composer.P;
            mx0 localMap = composer.m();
            ModifierChain materialized = hr.H(composer, backgroundModifier);
            NodeFactory nodeFactory = ComposeNodeFields.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            NodeSetter setPolicy = ComposeNodeFields.f;
            ro0.s(composer, setPolicy, boxPolicy);
            NodeSetter setLocalMap = ComposeNodeFields.e;
            ro0.s(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = ComposeNodeFields.g;
            // The key hash is written only when composer.O is set or the stored value differs from
            // keyHash, so an unchanged hash causes no update.
            if (composer.O || !w90.i(composer.M(), keyHash)) {
                SvgBuilderUtils.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFields.d;
            ro0.s(composer, setModifier, materialized);
            composer.W(1066258587);
            // While loadingState holds false, only a centered ProgressIndicator is shown. The full
            // content is drawn only once it holds true.
            boolean booleanValue = (Boolean) this.loadingState.getValue();
            long tintColor = this.tint;
            if (!booleanValue) {
                composer.W(1065130217);
                IntrinsicSizeMeasurer centerPolicy = ue.e(PdfLoader.i, false);
                int innerKeyHash = composer.P;
                mx0 innerLocalMap = composer.m();
                ModifierChain innerModifier = hr.H(composer, fillElement);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                ro0.s(composer, setPolicy, centerPolicy);
                ro0.s(composer, setLocalMap, innerLocalMap);
                if (composer.O || !w90.i(composer.M(), innerKeyHash)) {
                    SvgBuilderUtils.updateNode(innerKeyHash, composer, innerKeyHash, setKeyHash);
                }
                ro0.s(composer, setModifier, innerModifier);
                ProgressIndicator.a(null, tintColor, 0.0F, 0L, 0, composer, 0, 29);
                // q(true) closes the inner box. The two q(false) calls close group 1065130217 and
                // the outer group 1066258587, which the other branch closes at its end instead.
                composer.q(true);
                composer.q(false);
                composer.q(false);
            } else {
                composer.W(1065233044);
                composer.q(false);
                Object sizeCallback = composer.M();
                wq0 pageState = this.pageSource;
                EmptyKey empty = nm.a;
                // The size callback is built only while the slot holds the nm.a marker. It keeps
                // the first pageSource it captured for the life of this slot.
                if (sizeCallback == empty) {
                    sizeCallback = new CanvasSizeCallback(pageState, 8);
                    composer.f0(sizeCallback);
                }
                ModifierChain sizedModifier = androidx.compose.ui.layout.a.e(fillElement, (ComposeLambda2) sizeCallback);
                wq0 titles = this.titleState;
                String titleValue = (String) titles.getValue();
                wq0 subtitles = this.subtitleState;
                String subtitleValue = (String) subtitles.getValue();
                ActionSet actions = this.cacheEntry;
                boolean actionsChanged = composer.h(actions);
                nq key = this.cacheKey;
                boolean keysChanged = actionsChanged | composer.h(key);
                String labelText = this.label;
                // Only cacheEntry, cacheKey and label decide when the pointer handler is rebuilt.
                // The other holders it captures are the ones current at the last rebuild.
                boolean inputChanged = keysChanged | composer.f(labelText);
                Object pointerHandler = composer.M();
                ItemList items = this.itemList;
                wq0 progress = this.progressState;
                wq0 duration = this.durationState;
                wq0 position = this.positionState;
                ItemList leading = this.leadingColor;
                ItemList trailing = this.trailingColor;
                wq0 status = this.statusState;
                wq0 count = this.countState;
                wq0 flag = this.flagState;
                wq0 rate = this.rateState;
                wq0 scroll = this.scrollState;
                wq0 zoom = this.zoomState;
                ItemList sticky = this.stickyList;
                wq0 snap = this.snapState;
                wq0 lock = this.lockState;
                if (inputChanged || pointerHandler == empty) {
                    wq0 savedSubtitles;
                    nq savedKey;
                    String savedLabel;
                    ActionSet savedActions;
                    pointerHandler = new CanvasDragGestures(titles, progress, duration, position, items, savedSubtitles = subtitles, leading, trailing, status, savedActions = actions, savedKey = key, count, savedLabel = labelText, flag, pathState, playState, rate, dragState, dropState,
                            scroll, zoom, sticky, anchorState, gridState, snap, lock, null);
                    subtitles = savedSubtitles;
                    actions = savedActions;
                    key = savedKey;
                    labelText = savedLabel;
                    composer.f0(pointerHandler);
                }
                CoroutineScope2 pointerBlock = (CoroutineScope2) pointerHandler;
                ButtonSwitcherContent switcherContent = sf1.a;
                // The title and subtitle values are the keys of the pointer input element, so a
                // change to either restarts the pointer block.
                ModifierChain pointerModifier = sizedModifier.m(new SuspendPointerInputElement(titleValue, subtitleValue, null, pointerBlock, 4));
                String currentTitle = (String) titles.getValue();
                ImageResult session = this.sessionState;
                // The gesture handler is rebuilt only when sessionState, cacheEntry, cacheKey or
                // label change, or on first use.
                boolean gestureChanged = composer.f(session) | composer.h(actions) | composer.h(key) | composer.f(labelText);
                Object gestureHandler = composer.M();
                if (gestureChanged || gestureHandler == empty) {
                    gestureHandler = new CanvasTapGestures(duration, progress, items, hintState, guideState, sticky, titles, session, marginState, layerState, sizeState, leading, trailing, status, actions, key, count, labelText, flag, weightState, offsetState, null);
                    composer.f0(gestureHandler);
                }
                ModifierChain gestureModifier = sf1.a(pointerModifier, currentTitle, (CoroutineScope2) gestureHandler);
                ThemeConfig timer = this.timerState;
                // The draw handler is rebuilt only when timerState, tint or cacheEntry change.
                boolean drawChanged = composer.f(timer) | composer.e(tintColor) | composer.h(actions);
                Object drawHandler = composer.M();
                ActionSet currentActions;
                wq0 currentRate;
                // Both branches assign currentActions and currentRate, which the overlay and the
                // timer panel below read.
                if (!drawChanged && drawHandler != empty) {
                    currentActions = actions;
                    currentRate = rate;
                } else {
                    CanvasDrawBlock drawLambda = new CanvasDrawBlock(currentRate = rate, duration, progress, items, sticky, currentActions = actions, timer, cursorState, active, tintColor, snap, position, subtitles, zoom, scroll, lock);
                    composer.f0(drawLambda);
                    drawHandler = drawLambda;
                }
                hr.a(gestureModifier, (ComposeLambda2) drawHandler, composer, 0);
                overlayDone: {
                    noOverlay: {
                        // The overlay is drawn only when the list holds at least one shape that is
                        // neither a Connector nor a GroupShape. An empty list, or one holding only
                        // those two kinds, falls through to group 1095995956.
                        if (items == null || !items.isEmpty()) {
                            ListIterator iterator = items.listIterator();
                            Shape shape;
                            do {
                                ListCursor cursor = (ListCursor) iterator;
                                if (!cursor.hasNext()) {
                                    break noOverlay;
                                }
                                shape = (Shape) cursor.next();
                            } while (shape instanceof Connector || shape instanceof GroupShape);
                            composer.W(1095674021);
                            ModifierChain overlayModifier = androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.a.c(PdfLoader.k),
                                    12.0F);
                            y shapes = items.d().c;
                            long offset = AnnotationPainter.readOffset(duration);
                            float scale = AnnotationPainter.readScale(progress);
                            long size = AnnotationPainter.readSize(pageState);
                            int index = AnnotationPainter.readInt(currentRate);
                            boolean activeValue = (Boolean) active.getValue();
                            Object resetCallback = composer.M();
                            // The reset callback is created once, capturing pageState, progress
                            // and duration. Later compositions reuse it unchanged.
                            if (resetCallback == empty) {
                                resetCallback = new MiniMapCenterAction(pageState, progress, duration);
                                composer.f0(resetCallback);
                            }
                            AnnotationPainter.overlay(overlayModifier, shapes, offset, scale, size, index, activeValue, tintColor, (CoroutineScope2) resetCallback, composer, 100663296);
                            composer.q(false);
                            break overlayDone;
                        }
                    }
                    composer.W(1095995956);
                    composer.q(false);
                }
                wq0 gesture = gestureState;
                long accent;
                // The side panel is shown only while gestureState holds false, and the menu only
                // while it holds true. Both branches set accent to tint.
                if (!(Boolean) gesture.getValue()) {
                    composer.W(1096183227);
                    ModifierChain panelModifier = androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.a.c(PdfLoader.m),
                            12.0F);
                    i51 panelShape = j51.b(24.0F);
                    long panelColor = ColorValue.b(0.94F, ((Boolean) active.getValue()).booleanValue() ? yn0.c(4279377951L) : ColorValue.d);
                    long borderColor = ColorValue.b(0.35F, tintColor);
                    le border = new le(1.0F, new zc1(borderColor));
                    ItemList savedItems;
                    wq0 savedActive;
                    // The saved copies reassign active and items to the same values they already
                    // hold.
                    ZoomPanel panelContent = new ZoomPanel(savedItems = items, pageState, progress, duration, accent = tintColor, savedActive = active);
                    active = savedActive;
                    items = savedItems;
                    mf1.a(panelModifier, panelShape, panelColor, 0L, 4.0F, border, ComposeRuntime.z(-9827812, panelContent, composer), composer, 12779520, 24);
                    composer.q(false);
                } else {
                    accent = tintColor;
                    composer.W(1097297460);
                    composer.q(false);
                }
                if ((Boolean) gesture.getValue()) {
                    composer.W(1097452925);
                    List list = AnnotationPainter.snapshotList(items);
                    mf1.a(androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.a.c(PdfLoader.l), 20.0F),
                            j51.a(), accent, 0L, 8.0F, null, ComposeRuntime.z(-2092379171, new PresentationBar(list, menuState, items, gesture, pageState, progress, duration, toolState), composer),
                            composer, 12779520, 88);
                    composer.q(false);
                } else {
                    composer.W(1098582100);
                    composer.q(false);
                }
                wq0 mode = modeState;
                boolean idle = w90.i((String) mode.getValue(), "idle");
                wq0 source = sourceState;
                // The timer panel is hidden only when modeState is "idle" and sourceState is
                // false. Any other mode string shows it.
                if (idle && !(Boolean) source.getValue()) {
                    composer.W(1101740628);
                    composer.q(false);
                } else {
                    composer.W(1098823032);
                    wq0 elapsed = elapsedState;
                    AnnotationPainter.readValue(elapsed);
                    Object[] args = new Object[2];
                    wq0 hours = hoursState;
                    wq0 minutes = minutesState;
                    wq0 seconds = secondsState;
                    long remaining = AnnotationPainter.remainingMillis(mode, hours, minutes, seconds);
                    // Rounds the remaining milliseconds up to whole seconds.
                    long totalSeconds = (999L + remaining) / 1000L;
                    // Minutes do not roll into hours, and %02d only sets a minimum width. For
                    // example, 61001 ms gives 62 s and "01:02", 0 ms gives "00:00", and 6000 s
                    // gives "100:00".
                    args[0] = totalSeconds / 60L;
                    args[1] = totalSeconds % 60L;
                    String timeText = String.format("%02d:%02d", Arrays.copyOf(args, 2));
                    boolean running = w90.i((String) mode.getValue(), "running");
                    long argb;
                    long timerColor;
                    // The expired check has to come before the plain running check, or a running
                    // timer at or below zero would take the running color. Any mode other than
                    // running or paused uses accent.
                    if (running && remaining <= 0L) {
                        argb = 4292617766L;
                        timerColor = yn0.c(argb);
                    } else if (running) {
                        argb = 4279673674L;
                        timerColor = yn0.c(argb);
                    } else if (!w90.i((String) mode.getValue(), "paused")) {
                        timerColor = accent;
                    } else {
                        argb = 4291463684L;
                        timerColor = yn0.c(argb);
                    }
                    ModifierChain timerModifier = androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.a.c(PdfLoader.g),
                            12.0F);
                    i51 timerShape = j51.b(14.0F);
                    // The timer panel background follows activeState, like the side panel above.
                    long timerBackground = ColorValue.b(0.96F, ((Boolean) active.getValue()).booleanValue() ? yn0.c(4279377951L) : ColorValue.d);
                    long timerBorder = ColorValue.b(0.5F, timerColor);
                    mf1.a(timerModifier, timerShape, timerBackground, 0L, 6.0F, new le(1.0F, new zc1(timerBorder)),
                            ComposeRuntime.z(120036766, new TimerPanel(timerColor, timeText, source, active, currentActions, seconds, mode, hours, minutes, elapsed, accent, running, extraState), composer),
                            composer, 12779520, 24);
                    composer.q(false);
                }
                composer.q(false);
            }
            composer.q(true);
        }
        return an1.a;
    }
}
