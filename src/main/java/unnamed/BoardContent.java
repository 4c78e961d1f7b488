/*
 * Composes a board editor screen through c: a padded, full-size box that shows a progress
 * indicator until loaded holds true, then a canvas with drag, tap and draw handlers, an optional
 * overlay, a side panel or presentation bar, and a timer panel. The constructor only stores the
 * holders, lists and values. c reads some of them directly and hands the rest to the handler and
 * panel objects it builds, so those objects share the same holders with this screen. Each handler
 * lives in a composer slot: it is read back with M(), built and stored with f0 when the slot holds
 * the nm.a marker or its change checks report a difference, and reused otherwise. Every W(...)
 * group opened in c is closed by a matching q(false), and each emitted node by q(true), so any new
 * branch must keep that pairing.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

/**
 * Holds the state holders and values captured from the enclosing composition. c renders them into
 * one full-size box whose children depend on loaded, the shapes, presenting and timerStatus.
 */
public final class BoardContent implements a30 {
    /**
     * Read as a Boolean in several places: through AnnotationPainter.readBoolean for the box
     * background, and by getValue for the overlay and both panel backgrounds. It is also passed to
     * the draw block, ZoomPanel and TimerPanel.
     */
    public final wq0 dark;
    public final ActionSet actions;
    public final nq scope;
    public final String boardId;
    public final ImageResult user;
    public final ThemeConfig textMeasurer;
    /**
     * Packed colour used for the progress indicator, the overlay, the side panel border at 0.35
     * alpha, and the presentation bar. It is also the timer colour whenever the status is neither
     * running nor paused.
     */
    public final long accent;
    /**
     * Scanned in c to decide whether the overlay is shown. It is also passed to the drag, tap and
     * draw handlers and to both panels, so all of them work on the same list.
     */
    public final ItemList shapes;
    /**
     * Must hold a Boolean; c unboxes it to choose between the progress indicator and the full
     * canvas.
     */
    public final wq0 loaded;
    public final wq0 canvasSize;
    public final wq0 tool;
    public final wq0 strokeColor;
    public final wq0 zoom;
    public final wq0 pan;
    public final wq0 strokePoints;
    public final ItemList undo;
    public final ItemList redo;
    public final wq0 itemsJson;
    public final wq0 saveStatus;
    public final wq0 boardTitle;
    public final wq0 snap;
    public final wq0 drawingShape;
    /**
     * Passed to the drag handler and draw block, and read as an int through
     * AnnotationPainter.readInt for the overlay.
     */
    public final wq0 revision;
    public final wq0 resizeStart;
    public final wq0 dragMode;
    public final wq0 connectorSource;
    public final wq0 connectorEnd;
    public final ItemList selectedIds;
    public final wq0 link;
    public final wq0 connectorLabel;
    public final wq0 marquee;
    public final wq0 laser;
    public final wq0 valueEdit;
    public final wq0 cellEdit;
    public final wq0 textEdit;
    public final wq0 labelEdit;
    public final wq0 stamp;
    public final wq0 commentEdit;
    public final wq0 connectorEdit;
    /**
     * Used only by the draw block.
     */
    public final CursorState images;
    /**
     * Read twice in c: the side panel and the presentation bar are each chosen from its value.
     * PresentationBar also receives the holder itself.
     */
    public final wq0 presenting;
    public final wq0 frameIndex;
    /**
     * Used only by PresentationBar.
     */
    public final wq0 savedView;
    /**
     * Expected to hold a String; c compares it with "idle", "running" and "paused" to decide the
     * timer panel's visibility and colour.
     */
    public final wq0 timerStatus;
    public final wq0 timerVisible;
    public final wq0 timerTick;
    public final wq0 timerEndEpoch;
    public final wq0 timerRemain;
    public final wq0 timerMinutes;
    /**
     * Passed only to TimerPanel.
     */
    public final wq0 alarmFired;

    /**
     * Stores every argument as given, with no checks, so callers keep sharing each holder and list
     * with this object.
     */
    public BoardContent(wq0 dark, ActionSet actions, nq scope, String boardId, ImageResult user, ThemeConfig textMeasurer, long accent, ItemList shapes, wq0 loaded, wq0 canvasSize, wq0 tool, wq0 strokeColor, wq0 zoom, wq0 pan,
            wq0 strokePoints, ItemList undo, ItemList redo, wq0 itemsJson, wq0 saveStatus, wq0 boardTitle, wq0 snap, wq0 drawingShape, wq0 revision, wq0 resizeStart, wq0 dragMode, wq0 connectorSource, wq0 connectorEnd, ItemList selectedIds,
            wq0 link, wq0 connectorLabel, wq0 marquee, wq0 laser, wq0 valueEdit, wq0 cellEdit, wq0 textEdit, wq0 labelEdit, wq0 stamp, wq0 commentEdit, wq0 connectorEdit,
            CursorState images, wq0 presenting, wq0 frameIndex, wq0 savedView, wq0 timerStatus, wq0 timerVisible, wq0 timerTick, wq0 timerEndEpoch, wq0 timerRemain, wq0 timerMinutes, wq0 alarmFired) {
        this.dark = dark;
        this.actions = actions;
        this.scope = scope;
        this.boardId = boardId;
        this.user = user;
        this.textMeasurer = textMeasurer;
        this.accent = accent;
        this.shapes = shapes;
        this.loaded = loaded;
        this.canvasSize = canvasSize;
        this.tool = tool;
        this.strokeColor = strokeColor;
        this.zoom = zoom;
        this.pan = pan;
        this.strokePoints = strokePoints;
        this.undo = undo;
        this.redo = redo;
        this.itemsJson = itemsJson;
        this.saveStatus = saveStatus;
        this.boardTitle = boardTitle;
        this.snap = snap;
        this.drawingShape = drawingShape;
        this.revision = revision;
        this.resizeStart = resizeStart;
        this.dragMode = dragMode;
        this.connectorSource = connectorSource;
        this.connectorEnd = connectorEnd;
        this.selectedIds = selectedIds;
        this.link = link;
        this.connectorLabel = connectorLabel;
        this.marquee = marquee;
        this.laser = laser;
        this.valueEdit = valueEdit;
        this.cellEdit = cellEdit;
        this.textEdit = textEdit;
        this.labelEdit = labelEdit;
        this.stamp = stamp;
        this.commentEdit = commentEdit;
        this.connectorEdit = connectorEdit;
        this.images = images;
        this.presenting = presenting;
        this.frameIndex = frameIndex;
        this.savedView = savedView;
        this.timerStatus = timerStatus;
        this.timerVisible = timerVisible;
        this.timerTick = timerTick;
        this.timerEndEpoch = timerEndEpoch;
        this.timerRemain = timerRemain;
        this.timerMinutes = timerMinutes;
        this.alarmFired = alarmFired;
    }

    @Override
    public final Object c(Object paddingObject, Object composerObject, Object changed) {
        // The three generic arguments are cast to their composable types; changed carries the
        // caller's change flags for padding in its low bits.
        uv0 padding = (uv0) paddingObject;
        sm composer = (sm) composerObject;
        int intValue = (Integer) changed;
        // Skips only when padding reads unchanged and bit 16 of changed is set. If the caller left
        // bits 0x6 clear, f(padding) adds 4 for changed or 2 for unchanged. Example: changed 16
        // with f false gives 18, and 18 & 0x13 == 18, so R() runs if D() allows. Changed 0 gives
        // 2, which never matches.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(padding) ? 4 : 2) : intValue) & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            // Built in order: a.e with padding on yo0.a, then the fill element, then the
            // background.
            ModifierChain paddedModifier = androidx.compose.foundation.layout.a.e(yo0.a, padding);
            FillElement fillElement = androidx.compose.foundation.layout.b.b;
            ModifierChain filledModifier = paddedModifier.m(fillElement);
            // The background color depends on dark, read through
            // AnnotationPainter.readBoolean.
            ModifierChain backgroundModifier = androidx.compose.foundation.a.a(filledModifier, AnnotationPainter.readBoolean(dark) ? yn0.c(4279114266L) : ColorValue.d, ao0.h);
            // Layout policy for the outer node, from ue.e with PdfLoader.e and false.
            IntrinsicSizeMeasurer boxPolicy = ue.e(PdfLoader.e, false);
            // The key hash and local map are captured before the node starts and are set on it
            // below.
            int keyHash = composer.P;
            mx0 localMap = composer.m();
            ModifierChain materialized = hr.H(composer, backgroundModifier);
            NodeFactory nodeFactory = ComposeNodeFields.b;
            // Starts the outer node. It is created with nodeFactory while composer.O holds true;
            // otherwise i0 is called. The matching q(true) is the last composer call before
            // return.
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
            // Writes the key hash only when the node is being created or when the slot value
            // differs from keyHash.
            if (composer.O || !w90.i(composer.M(), keyHash)) {
                SvgBuilderUtils.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFields.d;
            ro0.s(composer, setModifier, materialized);
            // Closed either at the end of the loading branch or after the timer panel.
            composer.W(1066258587);
            // While loaded holds false, only a centered ProgressIndicator is shown. The full
            // content is drawn only once it holds true.
            boolean loadedValue = (Boolean) this.loaded.getValue();
            if (!loadedValue) {
                composer.W(1065130217);
                // The indicator sits in an inner node with its own policy from PdfLoader.i, built
                // in the same steps as the outer node.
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
                // Only the accent colour is given; the other arguments are zeros or null.
                ProgressIndicator.a(null, accent, 0.0F, 0L, 0, composer, 0, 29);
                // Closes the inner node, then the indicator group, then the group opened before
                // loaded was read.
                composer.q(true);
                composer.q(false);
                composer.q(false);
            } else {
                // An empty group marks the loaded branch.
                composer.W(1065233044);
                composer.q(false);
                // Slots are read in a fixed order: size callback, pointer handler, tap handler,
                // draw handler, then the overlay reset callback. Changing that order would hand
                // each lookup the wrong stored object.
                Object sizeCallback = composer.M();
                EmptyKey empty = nm.a;
                // The size callback is built only while the slot holds the nm.a marker. It keeps
                // the first canvasSize it captured for the life of this slot.
                if (sizeCallback == empty) {
                    sizeCallback = new CanvasSizeCallback(canvasSize);
                    composer.f0(sizeCallback);
                }
                // The canvas modifier starts from the bare fill element; the padding and
                // background belong to the outer box.
                ModifierChain sizedModifier = androidx.compose.ui.layout.a.e(fillElement, (ComposeLambda2) sizeCallback);
                // Read now because both values become keys of the pointer input element.
                String toolValue = (String) tool.getValue();
                String strokeColorValue = (String) strokeColor.getValue();
                boolean actionsChanged = composer.h(actions);
                boolean keysChanged = actionsChanged | composer.h(scope);
                // Only actions, scope and boardId decide when the pointer handler is rebuilt.
                // The other holders it captures are the ones current at the last rebuild.
                boolean inputChanged = keysChanged | composer.f(boardId);
                Object pointerHandler = composer.M();
                // The nm.a marker means the slot has never been filled, so the first composition
                // always builds the handler.
                if (inputChanged || pointerHandler == empty) {
                    pointerHandler = new CanvasDragGestures(tool, zoom, pan, strokePoints, shapes, strokeColor, undo, redo, itemsJson, actions, scope, saveStatus, boardId, boardTitle, snap, drawingShape, revision, resizeStart, dragMode,
                            connectorSource, connectorEnd, selectedIds, link, connectorLabel, marquee, laser, null);
                    composer.f0(pointerHandler);
                }
                CoroutineScope2 pointerBlock = (CoroutineScope2) pointerHandler;
                // The tool and stroke colour values are the keys of the pointer input element, so a
                // change to either restarts the pointer block.
                ModifierChain pointerModifier = sizedModifier.m(new SuspendPointerInputElement(toolValue, strokeColorValue, null, pointerBlock, 4));
                // tool is read again and passed to sf1.a together with the tap handler.
                String currentTool = (String) tool.getValue();
                // The tap handler is rebuilt only when user, actions, scope or boardId change, or on
                // first use.
                boolean gestureChanged = composer.f(user) | composer.h(actions) | composer.h(scope) | composer.f(boardId);
                Object gestureHandler = composer.M();
                if (gestureChanged || gestureHandler == empty) {
                    gestureHandler = new CanvasTapGestures(pan, zoom, shapes, valueEdit, cellEdit, selectedIds, tool, user, textEdit, labelEdit, stamp, undo, redo, itemsJson, actions, scope, saveStatus, boardId, boardTitle, commentEdit, connectorEdit, null);
                    composer.f0(gestureHandler);
                }
                // The tap layer is chained onto the pointer modifier, so both gesture handlers
                // apply to the same canvas element.
                ModifierChain gestureModifier = sf1.a(pointerModifier, currentTool, (CoroutineScope2) gestureHandler);
                // The draw handler is rebuilt only when textMeasurer, accent or actions change.
                boolean drawChanged = composer.f(textMeasurer) | composer.e(accent) | composer.h(actions);
                Object drawHandler = composer.M();
                if (drawChanged || drawHandler == empty) {
                    // The draw block also receives images, dark, marquee and the other holders,
                    // which are not part of its rebuild check. A different holder passed for one
                    // of them reaches the block only after the next rebuild.
                    drawHandler = new CanvasDrawBlock(revision, pan, zoom, shapes, selectedIds, actions, textMeasurer, images, dark, accent, marquee, strokePoints, strokeColor, connectorEnd, connectorSource, laser);
                    composer.f0(drawHandler);
                }
                // Emits the canvas with the combined modifier and the draw block.
                hr.a(gestureModifier, (ComposeLambda2) drawHandler, composer, 0);
                overlayDone: {
                    noOverlay: {
                        // The overlay needs at least one shape that is neither a Connector nor a
                        // GroupShape. An empty list skips the scan. Otherwise the loop stops at
                        // the first such shape. Example: [Connector, GroupShape] runs out and
                        // takes the empty group; [Connector, any other Shape] stops on the second
                        // item and shows the overlay.
                        if (shapes == null || !shapes.isEmpty()) {
                            ListIterator iterator = shapes.listIterator();
                            Shape shape;
                            do {
                                ListCursor cursor = (ListCursor) iterator;
                                if (!cursor.hasNext()) {
                                    // Running out of shapes jumps to the empty group below.
                                    break noOverlay;
                                }
                                shape = (Shape) cursor.next();
                            } while (shape instanceof Connector || shape instanceof GroupShape);
                            composer.W(1095674021);
                            ModifierChain overlayModifier = androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.a.c(PdfLoader.k),
                                    12.0F);
                            // The overlay receives shapes.d().c rather than shapes itself, along
                            // with the current pan, zoom, canvas size, revision and dark values.
                            y shapeList = shapes.d().c;
                            long offset = AnnotationPainter.readOffset(pan);
                            float scale = AnnotationPainter.readScale(zoom);
                            long size = AnnotationPainter.readSize(canvasSize);
                            int index = AnnotationPainter.readInt(revision);
                            boolean activeValue = (Boolean) dark.getValue();
                            Object resetCallback = composer.M();
                            // The reset callback is created once, capturing canvasSize, zoom and
                            // pan. Later compositions reuse it unchanged.
                            if (resetCallback == empty) {
                                resetCallback = new MiniMapCenterAction(canvasSize, zoom, pan);
                                composer.f0(resetCallback);
                            }
                            AnnotationPainter.overlay(overlayModifier, shapeList, offset, scale, size, index, activeValue, accent, (CoroutineScope2) resetCallback, composer, 100663296);
                            composer.q(false);
                            // Jumps past the empty group, so only one of the two groups is emitted
                            // per composition.
                            break overlayDone;
                        }
                    }
                    composer.W(1095995956);
                    composer.q(false);
                }
                // The side panel is shown only while presenting holds false, and the presentation bar
                // only while it holds true.
                if (!(Boolean) presenting.getValue()) {
                    composer.W(1096183227);
                    ModifierChain panelModifier = androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.a.c(PdfLoader.m),
                            12.0F);
                    // The side panel uses the shape from j51.b(24.0F) and a 1.0F border in accent
                    // at 0.35 alpha.
                    i51 panelShape = j51.b(24.0F);
                    // Background alpha is 0.94, over either a fixed colour or ColorValue.d,
                    // depending on dark.
                    long panelColor = ColorValue.b(0.94F, ((Boolean) dark.getValue()).booleanValue() ? yn0.c(4279377951L) : ColorValue.d);
                    long borderColor = ColorValue.b(0.35F, accent);
                    le border = new le(1.0F, new zc1(borderColor));
                    // A fresh ZoomPanel is created on each composition and wrapped by
                    // ComposeRuntime.z under key -9827812.
                    ZoomPanel panelContent = new ZoomPanel(shapes, canvasSize, zoom, pan, accent, dark);
                    mf1.a(panelModifier, panelShape, panelColor, 0L, 4.0F, border, ComposeRuntime.z(-9827812, panelContent, composer), composer, 12779520, 24);
                    composer.q(false);
                } else {
                    composer.W(1097297460);
                    composer.q(false);
                }
                if ((Boolean) presenting.getValue()) {
                    composer.W(1097452925);
                    // A snapshot of the shapes list is taken on each composition while presenting
                    // and given to PresentationBar with the holders.
                    List list = AnnotationPainter.snapshotList(shapes);
                    // The bar uses accent as its colour, j51.a() as its shape and 20.0F through
                    // a.f. It passes null where the side panel passes its border.
                    mf1.a(androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.a.c(PdfLoader.l), 20.0F),
                            j51.a(), accent, 0L, 8.0F, null, ComposeRuntime.z(-2092379171, new PresentationBar(list, frameIndex, shapes, presenting, canvasSize, zoom, pan, savedView), composer),
                            composer, 12779520, 88);
                    composer.q(false);
                } else {
                    composer.W(1098582100);
                    composer.q(false);
                }
                boolean idle = w90.i((String) timerStatus.getValue(), "idle");
                // The timer panel is hidden only when timerStatus is "idle" and timerVisible
                // is false. Any other mode string shows it.
                if (idle && !(Boolean) timerVisible.getValue()) {
                    composer.W(1101740628);
                    composer.q(false);
                } else {
                    composer.W(1098823032);
                    // timerTick is read before the remaining time is computed; the read value
                    // itself is not used here.
                    AnnotationPainter.readValue(timerTick);
                    Object[] args = new Object[2];
                    // remainingMillis derives the time from the status, end epoch, remaining and
                    // minutes holders.
                    long remaining = AnnotationPainter.remainingMillis(timerStatus, timerEndEpoch, timerRemain, timerMinutes);
                    // Rounds the remaining milliseconds up to whole seconds.
                    long totalSeconds = (999L + remaining) / 1000L;
                    // Example: remaining 61001 gives (999 + 61001) / 1000 = 62 seconds, which is 1
                    // minute and 2 seconds, shown as 01:02. Remaining 1 gives 00:01, and remaining
                    // 0 gives 00:00.
                    args[0] = totalSeconds / 60L;
                    args[1] = totalSeconds % 60L;
                    // %02d pads to at least two digits and does not truncate, so 100 minutes reads
                    // 100:00.
                    String timeText = String.format("%02d:%02d", Arrays.copyOf(args, 2));
                    boolean running = w90.i((String) timerStatus.getValue(), "running");
                    long argb;
                    long timerColor;
                    // Colour cases are checked in order: running with no time left, then running,
                    // then any status other than paused (idle included), which uses accent, and
                    // finally paused.
                    if (running && remaining <= 0L) {
                        argb = 4292617766L;
                        timerColor = yn0.c(argb);
                    } else if (running) {
                        argb = 4279673674L;
                        timerColor = yn0.c(argb);
                    } else if (!w90.i((String) timerStatus.getValue(), "paused")) {
                        timerColor = accent;
                    } else {
                        argb = 4291463684L;
                        timerColor = yn0.c(argb);
                    }
                    ModifierChain timerModifier = androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.a.c(PdfLoader.g),
                            12.0F);
                    i51 timerShape = j51.b(14.0F);
                    // The timer panel background follows dark, like the side panel above.
                    long timerBackground = ColorValue.b(0.96F, ((Boolean) dark.getValue()).booleanValue() ? yn0.c(4279377951L) : ColorValue.d);
                    // The border uses the chosen state colour at 0.5 alpha, so it changes with the
                    // timer state.
                    long timerBorder = ColorValue.b(0.5F, timerColor);
                    mf1.a(timerModifier, timerShape, timerBackground, 0L, 6.0F, new le(1.0F, new zc1(timerBorder)),
                            ComposeRuntime.z(120036766, new TimerPanel(timerColor, timeText, timerVisible, dark, actions, timerMinutes, timerStatus, timerEndEpoch, timerRemain, timerTick, accent, running, alarmFired), composer),
                            composer, 12779520, 24);
                    composer.q(false);
                }
                // Closes the group opened before loaded was read.
                composer.q(false);
            }
            composer.q(true);
        }
        // Both the skip path and the full path return an1.a.
        return an1.a;
    }
}
