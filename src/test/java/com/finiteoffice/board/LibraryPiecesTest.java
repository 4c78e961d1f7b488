/*
 * Exercises small library pieces one at a time in four Robolectric tests. The first two cover the
 * connection pool and the delayed socket task: the mask the pool builds from an element count,
 * acquire, the leak report, PING frames, idle eviction and plain runs. The other two cover UI
 * helpers and value types: the insets animation callback, frame durations, modifier chains, locale
 * changes, unsigned bytes and their serializer, map entries, scoped wrappers and continuations.
 * The static helpers at the top build inputs. They make a count-only la1, an address from a URL,
 * and pooled connections whose last use is pushed back by a chosen number of nanoseconds.
 */
package com.finiteoffice.board;

import static org.junit.Assert.*;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;
import okhttp3.HttpUrl;
import okhttp3.internal.concurrent.TaskRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.*;

/** The library pieces compute what their callers expect. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * Returns an la1 whose b() gives the name and d() the count; the mask cases below read only
     * the count, and the serializer case reads the name.
     */
    static la1 desc(String name, int count) {
        return new la1() {
            public String b() { return name; }
            public int d() { return count; }
        };
    }

    /**
     * HttpUrl.get throws IllegalArgumentException on a malformed URL, so each address here is a
     * full http URL.
     */
    static c2 addr(String url) { return new c2(HttpUrl.get(url)); }

    /**
     * Adds a PooledConnection on a fresh unconnected Socket with lastUsed set idleNanos before
     * now, so a cleanup pass sees it as idle for that long; the queue is raw, so it takes any
     * element.
     */
    static PooledConnection idle(ConcurrentLinkedQueue q, long idleNanos) {
        PooledConnection c = new PooledConnection(addr("http://a.example/"), new Socket());
        c.lastUsed = System.nanoTime() - idleNanos;
        q.add(c);
        return c;
    }

    /**
     * One second in nanoseconds, the unit of lastUsed and of the idle limit; 300 * SEC is five
     * minutes.
     */
    static final long SEC = 1_000_000_000L;

    @Test
    public void job50_connectionPoolMaskAcquireAndLeaks() {
        // element mask: bits at or past the element count start set
        ConnectionPoolImpl m = new ConnectionPoolImpl(desc("d", 10), null);
        // With 10 elements the bits from 10 to 63 start set: -1L << 10 clears only the low ten
        // bits, and no overflow array is needed.
        assertEquals(-1L << 10, m.idleNanos);
        assertSame(ConnectionPoolImpl.emptyLongs, m.connections);
        m = new ConnectionPoolImpl(desc("d", 64), null);
        // 64 elements fill the first word exactly, so no bit is preset.
        assertEquals(0L, m.idleNanos);
        assertSame(ConnectionPoolImpl.emptyLongs, m.connections);
        m = new ConnectionPoolImpl(desc("d", 100), null);
        assertEquals(0L, m.idleNanos);
        // 100 elements fill the first word, and the overflow word uses 100 - 64 = 36 bits:
        // 0xFFFFFFF000000000 has its low 36 bits clear and the top 28 set.
        assertArrayEquals(new long[] {0xFFFFFFF000000000L}, (long[]) m.connections);
        // 128 elements fill both words exactly, so the overflow word is 0.
        assertArrayEquals(new long[] {0L}, (long[]) new ConnectionPoolImpl(desc("d", 128), null).connections);

        // acquire: the first eligible pooled connection goes to the call
        ConnectionPoolImpl pool = new ConnectionPoolImpl(new wg1(TaskRunner.INSTANCE));
        // Built this way, the pool holds a five-minute idle limit in the same field that holds the
        // mask for the other constructor.
        assertEquals(300 * SEC, pool.idleNanos);
        ConcurrentLinkedQueue q = (ConcurrentLinkedQueue) pool.connections;
        a21 other = new a21(addr("http://b.example/")), mine = new a21(addr("http://a.example/"));
        q.add(other);
        q.add(mine);
        x11 call = new x11(null);
        // No queued connection is for c.example, so acquire fails.
        assertFalse(pool.acquire(addr("http://c.example/"), call, null, false));
        // The address matches, but with the last flag true the connection is still refused and the
        // call is left without one.
        assertFalse(pool.acquire(addr("http://a.example/"), call, null, true));
        assertNull(call.connection);
        // With the flag false the first queued connection for a.example is taken, skipping other;
        // other's list p stays empty, so nothing was attached to it.
        assertTrue(pool.acquire(addr("http://a.example/"), call, null, false));
        assertSame(mine, call.connection);
        assertTrue(other.p.isEmpty());

        // reportLeaks: cleared references are dropped and mark the connection; the last one backdates it
        v11 leaked = new v11(new x11(null), null);
        leaked.clear();
        mine.p.add(0, leaked);
        // reportLeaks drops the cleared entry, sets j and returns 1, the number still held; q
        // reads Long.MAX_VALUE while a reference remains.
        assertEquals(1, pool.reportLeaks(mine, 1000));
        assertTrue(mine.j);
        assertEquals(1, mine.p.size());
        assertEquals(Long.MAX_VALUE, mine.q);
        ((v11) mine.p.get(0)).clear();
        // With the last reference cleared the list empties, 0 is returned and q becomes now minus
        // the idle limit, 10_000 - 300 * SEC, so the connection is at once idle for the whole
        // window.
        assertEquals(0, pool.reportLeaks(mine, 10_000));
        assertTrue(mine.p.isEmpty());
        assertEquals(10_000 - 300 * SEC, mine.q);
    }

    @Test
    public void job50_delayedSocketTaskPingEvictAndRun() throws Exception {
        // kind 0: a PING frame (payload 2, 0) reaches the peer; a write error fails the connection instead
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
                Socket socket = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
                Socket peer = server.accept()) {
            // Kind 0 writes the frame to the connected socket and returns -1.
            Client client = new Client(socket);
            assertEquals(-1, new DelayedSocketTask("ping", client, 0).a());
            byte[] frame = new byte[17];
            InputStream in = peer.getInputStream();
            // read may return fewer bytes than asked, so it loops until all 17 are in.
            for (int n = 0; n < 17; ) n += in.read(frame, n, 17 - n);
            // A 9-byte HTTP/2 header (length 8, type 6 for PING, no flags, stream 0) followed by
            // an 8-byte payload holding the ints 2 and 0.
            assertArrayEquals(new byte[] {0, 0, 8, 6, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0}, frame);
            // With output shut down the next frame write fails; the task still returns -1 and
            // closes the socket.
            socket.shutdownOutput();
            assertEquals(-1, new DelayedSocketTask("ping", client, 0).a());
            assertTrue(socket.isClosed());
        }

        // kind 1: evict the longest-idle connection past the limit, else the delay until the next check
        ConnectionPoolImpl pool = new ConnectionPoolImpl(new wg1(TaskRunner.INSTANCE));
        ConcurrentLinkedQueue q = (ConcurrentLinkedQueue) pool.connections;
        DelayedSocketTask cleanup = new DelayedSocketTask(new IdleConnectionPool(pool), "cleanup");
        // An empty pool has nothing to check, so the task returns -1.
        assertEquals(-1, cleanup.a());
        // Both are past the 300-second limit; the one idle for 500 seconds is evicted first.
        PooledConnection young = idle(q, 400 * SEC), old = idle(q, 500 * SEC);
        // Each run evicts one connection and returns 0, so two runs empty the queue and close both
        // sockets.
        assertEquals(0, cleanup.a());
        assertTrue(old.closed && old.socket.isClosed());
        assertEquals(Collections.singletonList(young), new ArrayList(q));
        assertEquals(0, cleanup.a());
        assertTrue(q.isEmpty() && young.socket.isClosed());

        PooledConnection busy = idle(q, 0);
        x11 call = new x11(null);
        call.b(busy);
        // A connection holding a call is not idle, so the next check is a full limit away, 300 *
        // SEC.
        assertEquals(300 * SEC, cleanup.a());
        PooledConnection oldest = idle(q, 120 * SEC);
        // One connection idle for 120 seconds leaves 300 - 120 = 180 seconds, less the time spent
        // since idle() read the clock, hence the range.
        long delay = cleanup.a();
        assertTrue("" + delay, delay > 170 * SEC && delay <= 180 * SEC);
        // more than five idle ones: the oldest goes even under the time limit
        for (int i = 0; i < 5; i++) idle(q, i * SEC);
        // Five more make six idle connections, one over the limit of five, so the oldest goes at
        // 120 seconds; busy and the five remain.
        assertEquals(0, cleanup.a());
        assertEquals(6, q.size());
        assertTrue(oldest.closed && !q.contains(oldest));
        // a connection whose calls all leaked counts as idle for the whole window
        q.clear();
        // Its only reference is cleared, so the leak report backdates lastUsed and the connection
        // is evicted at once.
        PooledConnection leaky = idle(q, 0);
        v11 ref = new v11(new x11(null), null);
        ref.clear();
        leaky.p.add(ref);
        assertEquals(0, cleanup.a());
        assertTrue(q.isEmpty() && leaky.closed);

        // any other kind runs the wrapped action once
        int[] runs = {0};
        ComposeAction action = new ComposeAction() {
            public Object perform() { runs[0]++; return null; }
        };
        // Kind 2 calls perform once and returns -1.
        assertEquals(-1, new DelayedSocketTask("run", action, 2).a());
        assertEquals(1, runs[0]);
    }

    @Test
    public void job50_uiPiecesInsetsDurationModifierLocale() {
        // API 30+: the platform callback hands progress on to the given callback; null clears it
        View view = new View(RuntimeEnvironment.getApplication());
        // An empty WindowInsets, passed in to see whether it comes back unchanged.
        WindowInsets in = new WindowInsets.Builder().build();
        List<WindowInsetsAnimation> running = Collections.emptyList();
        // The callback returns CONSUMED, which differs from the input, so the dispatch result
        // shows which path ran.
        WindowInsetsHelper.applyInsetsCallback(view, new InsetsAnimationCallback(0) {
            public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> r) {
                return WindowInsets.CONSUMED;
            }
        });
        assertSame(WindowInsets.CONSUMED, view.dispatchWindowInsetsAnimationProgress(in, running));
        WindowInsetsHelper.applyInsetsCallback(view, null);
        // After null, dispatch returns the same insets it was given.
        assertSame(in, view.dispatchWindowInsetsAnimationProgress(in, running));

        FrameDurationSource spec = new FrameDurationSource() {
            public int getBaseDuration() { return 300; }
            public int getRepeatCount() { return 2; }
        };
        // 302_000_000 nanoseconds is (300 + 2) * 1_000_000 for base 300 and repeat count 2.
        assertEquals(302_000_000L, spec.getDurationNanos(null, null, null));

        // then: the empty chain leaves the modifier as it is; otherwise elements fold in order
        bp0 a = new bp0() {}, b = new bp0() {};
        // Chaining the empty chain returns the same modifier, not a new wrapper.
        assertSame(a, a.then(EmptyModifierChain.INSTANCE));
        List<Object> seen = new ArrayList<>();
        // apply folds over the chain with seen as the start value; f records each element and
        // returns the accumulator unchanged, so seen shows fold order.
        a.then(b).apply(seen, new CoroutineScope2() {
            public Object f(Object acc, Object el) { seen.add(el); return acc; }
        });
        assertEquals(Arrays.asList(a, b), seen);

        // the locale listener fires only when the locale changes
        List<Object> heard = new ArrayList<>();
        LocaleObserver observer = new LocaleObserver(new ComposeLambda2() {
            public Object g(Object v) { heard.add(((LocaleValue) v).locale); return null; }
        });
        LocaleValue fr = new LocaleValue(Locale.FRENCH);
        // The second call brings the same fr again, so only FRENCH and then GERMAN are heard.
        observer.onLocaleChanged(k -> fr);
        observer.onLocaleChanged(k -> fr);
        observer.onLocaleChanged(k -> new LocaleValue(Locale.GERMAN));
        assertEquals(Arrays.asList(Locale.FRENCH, Locale.GERMAN), heard);
    }

    @Test
    public void job50_valuePiecesBytesEntriesSerializersContexts() {
        // (byte) -1 is 255 unsigned, so compareTo must rank it above 127, the reverse of signed
        // byte order.
        UnsignedByte max = new UnsignedByte((byte) -1), mid = new UnsignedByte((byte) 127);
        assertTrue(max.compareTo(mid) > 0 && mid.compareTo(max) < 0);
        // (byte) 255 is the same bit pattern as (byte) -1.
        assertEquals(0, max.compareTo(new UnsignedByte((byte) 255)));
        assertEquals("255", max.toString());
        assertEquals("127", mid.toString());

        // UByteSerializer decodes the inline byte of "kotlin.UByte" into an unsigned box
        la1[] asked = {null};
        // The decoder records the la1 passed to x and returns itself; w then yields (byte) 200,
        // which is -56 signed.
        Object decoded = UByteSerializer.INSTANCE.a(new kr() {
            public kr x(la1 d) { asked[0] = d; return this; }
            public byte w() { return (byte) 200; }
        });
        assertEquals("kotlin.UByte", asked[0].b());
        assertSame(UByteSerializer.descriptor, UByteSerializer.INSTANCE.b());
        // toString gives the unsigned reading, 200, and equals matches an UnsignedByte built from
        // the same byte.
        assertEquals("200", decoded.toString());
        assertEquals(new UnsignedByte((byte) 200), decoded);
        // From an la1 named Int the array type name is IntArray.
        assertEquals("IntArray", new ArrayTypeName(desc("Int", 0)).b());
        // an image vector's equality and hash leave out its serial number
        Particle v1 = new Particle("i", 24f, 24f, 1f, 1f, new PaintSpec(), 0L, 5, false);
        Particle v2 = new Particle("i", 24f, 24f, 1f, 1f, new PaintSpec(), 0L, 5, false);
        // Each new Particle gets its own serial, yet equal other arguments still give equal
        // objects and hashes.
        assertTrue(v1.serial != v2.serial && v1.equals(v2) && v1.hashCode() == v2.hashCode());
        // Only the fourth argument changes, from 1f to 2f, and equality fails.
        assertFalse(v1.equals(new Particle("i", 24f, 24f, 2f, 1f, new PaintSpec(), 0L, 5, false)));

        // MapEntry follows the Map.Entry contract and is read-only
        MapEntry entry = new MapEntry("k", 1);
        // SimpleEntry serves as the contract reference: equal when key and value are equal, hash
        // being key hash XOR value hash.
        AbstractMap.SimpleEntry<Object, Object> same = new AbstractMap.SimpleEntry<>("k", 1);
        assertTrue(entry.equals(same));
        assertEquals(same.hashCode(), entry.hashCode());
        // A null value hashes as 0, leaving the key's hash alone.
        assertEquals("k".hashCode(), new MapEntry("k", null).hashCode());
        assertFalse(entry.equals(new MapEntry("k", 2)));
        assertEquals("k=1", entry.toString());
        assertThrows(UnsupportedOperationException.class, () -> entry.setValue(2));

        // ScopedWrapper keeps the innermost base key
        dq base = new dq() {};
        x20 cast = new x20() {};
        // The outer wrapper is built around another wrapper, yet inner is base rather than the
        // nested wrapper, and value is the outer cast.
        ScopedWrapper outer = new ScopedWrapper(new ScopedWrapper(base, new x20() {}), cast);
        assertSame(base, outer.inner);
        assertSame(cast, outer.value);

        // ALREADY_COMPLETE throws IllegalStateException from both e and h.
        assertThrows(IllegalStateException.class, () -> EmptyContinuation.ALREADY_COMPLETE.e());
        assertThrows(IllegalStateException.class, () -> EmptyContinuation.ALREADY_COMPLETE.h(1));
        // NOOP's e returns ey.d, and its h takes a value without throwing.
        assertSame(ey.d, EmptyContinuation.NOOP.e());
        EmptyContinuation.NOOP.h(1);
    }
}
