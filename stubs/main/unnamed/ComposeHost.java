// Stand-in (Compose UI): the host of the Compose stand-in (ComponentActivity.setContent + a test driver):
// composes the content into a UiNode tree on the main looper, recomposes once per batch of state writes,
// and offers dump/click/type/tap/drag/back/drawCanvas/idle for a person or a test.
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one static current host: setContent composes the content into a UiNode tree, and each
 * state write calls invalidate, which posts at most one recomposition to the main looper until it
 * runs. Unlike Compose, each pass reruns the whole content rather than only changed scopes, and
 * the canvas gets a fixed 1080×1600 size. Driver methods find nodes in the tree, invoke their
 * callbacks, then run the looper under Robolectric until idle.
 */
public final class ComposeHost {
    public static final int CANVAS_WIDTH = 1080, CANVAS_HEIGHT = 1600;
    private static ComposeHost current;

    public final Activity activity;
    private final Object content;
    final Composer composer = new Composer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final java.util.concurrent.atomic.AtomicBoolean pending = new java.util.concurrent.atomic.AtomicBoolean();
    private boolean composing;
    private int nestedWrites;
    public UiNode root;

    private ComposeHost(Activity activity, Object content) {
        this.activity = activity;
        this.content = content;
    }

    public static ComposeHost setContent(Activity activity, Object content) {
        ComposeHost host = new ComposeHost(activity, content);
        current = host;
        host.recompose();
        return host;
    }

    public static ComposeHost current() {
        return current;
    }

    static Activity activity() {
        return current != null ? current.activity : null;
    }

    /** A state changed: schedules one recomposition of the whole content. */
    public static void invalidate() {
        ComposeHost host = current;
        if (host == null) return;
        // During composition on the main thread, writes past the twentieth since the last settled
        // pass schedule nothing, so a composable that writes state on every pass stops
        // rescheduling; nestedWrites resets once a pass ends with nothing pending.
        if (host.composing && Looper.myLooper() == Looper.getMainLooper() && ++host.nestedWrites > 20) return;
        if (host.pending.compareAndSet(false, true)) host.handler.post(host::recompose);
    }

    private void recompose() {
        pending.set(false);
        composing = true;
        try {
            composer.compose(content);
        } finally {
            composing = false;
        }
        if (!pending.get()) nestedWrites = 0;
        root = composer.rootNode;
        UiNode canvas = canvasNode();
        if (canvas != null) {
            canvas.width = CANVAS_WIDTH;
            canvas.height = CANVAS_HEIGHT;
        }
        ArrayList<Object> sizes = new ArrayList<>(composer.sizeCallbacks);
        composer.sizeCallbacks.clear();
        // Every queued size callback gets this same fixed size, with width in the high 32 bits and
        // height in the low 32, instead of a measured one.
        long size = ((long) CANVAS_WIDTH << 32) | (CANVAS_HEIGHT & 0xffffffffL);
        for (Object cb : sizes) ((kotlin.jvm.functions.Function1) cb).invoke(new k90(size));
    }

    /** The modifier elements of a modifier, in order. */
    static List<Object> elements(Object modifier) {
        ArrayList<Object> out = new ArrayList<>();
        if (modifier instanceof ModifierChain) {
            ((ModifierChain) modifier).apply(null, new CoroutineScope2() {
                @Override
                public Object invoke(Object acc, Object element) {
                    out.add(element);
                    return acc;
                }
            });
        } else if (modifier != null) {
            out.add(modifier);
        }
        return out;
    }

    /**
     * Runs the main looper until no recomposition, effect or handler step is pending, waiting while coroutine
     * workers (network, IO) run or post to it (quiet for 150 ms, at most 10 s).
     */
    public void idle() {
        if (!runLooper()) return;
        long start = System.nanoTime(), quiet = start;
        // Keeps waiting until 150 ms pass with neither looper work nor a running worker thread,
        // and gives up after 10 s in total.
        while (System.nanoTime() - quiet < 150_000_000L && System.nanoTime() - start < 10_000_000_000L) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            if (looperBusy()) {
                runLooper();
                quiet = System.nanoTime();
            } else if (workersBusy()) {
                quiet = System.nanoTime();
            }
        }
    }

    /** A kotlinx Dispatchers.IO/Default worker is running (not parked), e.g. in a network call. */
    private static boolean workersBusy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("DefaultDispatcher-worker") && t.getState() == Thread.State.RUNNABLE) return true;
        }
        return false;
    }

    /** Runs the tasks due on the main looper (Robolectric's paused looper); false when not under Robolectric. */
    private boolean runLooper() {
        if (Looper.myLooper() != Looper.getMainLooper()) return false;
        try {
            java.lang.reflect.Method idle = Class.forName("org.robolectric.shadows.ShadowLooper").getMethod("idleMainLooper");
            for (int i = 0; i < 50; i++) {
                idle.invoke(null);
                if (!pending.get()) break;
            }
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        } catch (java.lang.reflect.InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            if (e.getCause() instanceof Error) throw (Error) e.getCause();
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean looperBusy() {
        try {
            Class<?> c = Class.forName("org.robolectric.shadows.ShadowLooper");
            Object shadow = c.getMethod("shadowMainLooper").invoke(null);
            return !(Boolean) c.getMethod("isIdle").invoke(shadow);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    // ---- reading the tree ----

    public String dump() {
        StringBuilder sb = new StringBuilder();
        if (root != null) dump(root, 0, sb);
        return sb.toString();
    }

    private static final java.util.Set<String> PLAIN = new java.util.HashSet<>(java.util.Arrays.asList(
            "Root", "Layout", "Box", "Row", "Column", "Spacer", "Surface", "Scaffold", "LazyColumn", "LazyRow", "Card"));

    private static void dump(UiNode n, int depth, StringBuilder sb) {
        StringBuilder line = new StringBuilder();
        if (n.text != null) line.append(" \"").append(n.text).append('"');
        if (n.contentDescription != null) line.append(" (").append(n.contentDescription).append(')');
        if (n.label != null) line.append(" label=\"").append(n.label).append('"');
        if (n.placeholder != null) line.append(" placeholder=\"").append(n.placeholder).append('"');
        if (n.value != null || n.onValueChange != null) line.append(" value=\"").append(n.value == null ? "" : n.value).append('"');
        if (!n.enabled && (n.onClick != null || n.onValueChange != null)) line.append(" [disabled]");
        boolean show = line.length() > 0 || n.onClick != null || !PLAIN.contains(n.kind);
        if (show) {
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(n.kind).append(line).append('\n');
        }
        for (UiNode c : n.children) dump(c, show ? depth + 1 : depth, sb);
    }

    private static void collect(UiNode n, List<UiNode> out) {
        out.add(n);
        for (UiNode c : n.children) collect(c, out);
    }

    private List<UiNode> all() {
        ArrayList<UiNode> out = new ArrayList<>();
        if (root != null) collect(root, out);
        return out;
    }

    /** The board canvas: the first node with pointer input, else the first node with draw blocks. */
    UiNode canvasNode() {
        UiNode drawOnly = null;
        for (UiNode n : all()) {
            if (!n.pointerInputs.isEmpty()) return n;
            if (drawOnly == null && !n.drawBlocks.isEmpty()) drawOnly = n;
        }
        return drawOnly;
    }

    // ---- driving ----

    public boolean click(String textOrDescription) {
        List<UiNode> nodes = all();
        // Searches from the last node in tree order, so the latest-composed match wins, and skips
        // a match with no enabled clickable ancestor.
        for (int i = nodes.size() - 1; i >= 0; i--) {
            UiNode n = nodes.get(i);
            if (textOrDescription.equals(n.text) || textOrDescription.equals(n.contentDescription)) {
                UiNode target = n;
                while (target != null && target.onClick == null) target = target.parent;
                if (target == null || !target.enabled) continue;
                ((kotlin.jvm.functions.Function0) target.onClick).invoke();
                idle();
                return true;
            }
        }
        return false;
    }

    public boolean type(String labelPlaceholderOrValue, String text) {
        List<UiNode> nodes = all();
        for (int i = nodes.size() - 1; i >= 0; i--) {
            UiNode n = nodes.get(i);
            if (n.onValueChange != null && n.enabled && (labelPlaceholderOrValue.equals(n.label)
                    || labelPlaceholderOrValue.equals(n.placeholder) || labelPlaceholderOrValue.equals(n.value))) {
                ((kotlin.jvm.functions.Function1) n.onValueChange).invoke(text);
                idle();
                return true;
            }
        }
        return false;
    }

    private void send(int type, float x, float y) {
        send(canvasNode(), type, x, y);
    }

    /** Taps the index-th node with pointer input (0 = the board canvas, 1 = the minimap when shown), at its own (x, y). */
    public void tap(int index, float x, float y) {
        List<UiNode> hit = new ArrayList<>();
        for (UiNode n : all()) if (!n.pointerInputs.isEmpty()) hit.add(n);
        send(hit.get(index), PointerEvent.DOWN, x, y);
        send(hit.get(index), PointerEvent.UP, x, y);
    }

    private void send(UiNode canvas, int type, float x, float y) {
        List<PointerHandler> hs = canvas == null ? null : composer.handlers.get(canvas);
        if (hs == null) return;
        for (PointerHandler h : new ArrayList<>(hs)) h.send(type, x, y);
        if (type == PointerEvent.UP) idle();
        else runLooper();
    }

    /** The back key: dismisses the open dialog or menu on top, else the activity's own back. */
    public void back() {
        List<UiNode> nodes = all();
        for (int i = nodes.size() - 1; i >= 0; i--) {
            if (nodes.get(i).onDismiss != null) {
                ((kotlin.jvm.functions.Function0) nodes.get(i).onDismiss).invoke();
                idle();
                return;
            }
        }
        activity.onBackPressed();
        idle();
    }

    public void tap(float x, float y) {
        send(PointerEvent.DOWN, x, y);
        send(PointerEvent.UP, x, y);
    }

    /** A drag takes time as a finger's does: the clock moves on by about a frame (16 ms) between its pointer events. */
    public void drag(float x1, float y1, float x2, float y2, int steps) {
        send(PointerEvent.DOWN, x1, y1);
        int n = Math.max(1, steps);
        for (int i = 1; i <= n; i++) {
            SystemClock.sleep(16);
            send(PointerEvent.MOVE, x1 + (x2 - x1) * i / n, y1 + (y2 - y1) * i / n);
        }
        SystemClock.sleep(16);
        send(PointerEvent.UP, x2, y2);
    }

    public Bitmap drawCanvas() {
        Bitmap bitmap = Bitmap.createBitmap(CANVAS_WIDTH, CANVAS_HEIGHT, Bitmap.Config.ARGB_8888);
        UiNode canvas = canvasNode();
        if (canvas == null) return bitmap;
        Canvas c = new Canvas(bitmap);
        for (Object block : canvas.drawBlocks) {
            ((kotlin.jvm.functions.Function1) block).invoke(new bw(c, CANVAS_WIDTH, CANVAS_HEIGHT));
        }
        return bitmap;
    }
}
