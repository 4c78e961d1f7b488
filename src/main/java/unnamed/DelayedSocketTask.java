/*
 * Runs one of three scheduled jobs chosen by kind and reports when it should run again. Kind 1
 * scans a connection pool and counts connections in use versus idle. It then either returns how
 * long to wait before the oldest idle connection reaches the pool's idle limit, or evicts that
 * connection, closes its socket and notifies the host if the pool is left empty. Kind 0 sends
 * through a client's writer and reports IO failures to the client; any other kind runs a
 * ComposeAction once.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

// Task whose work depends on kind: 0 writes to the client, 1 evicts idle pooled connections,
// anything else performs the wrapped action. Returns the delay until the next run, or -1.
public final class DelayedSocketTask extends NamedTask {
    public final int kind;
    public final Object source;

    /**
     * Pool-eviction form: fixes kind to 1 so a() runs the idle scan on p.
     */
    public DelayedSocketTask(IdleConnectionPool p, String name) {
        super(name, true);
        this.kind = 1;
        this.source = p;
    }

    public DelayedSocketTask(String s, Object obj, int kind) {
        super(s, true);
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final long a() {
        int kind = this.kind;
        long nextDelay = -1;
        switch (kind) {
            case 0:
                Client client = (Client) this.source;
                // Dereferences the client so a null source fails here with NullPointerException
                // before any send.
                client.getClass();
                try {
                    client.writer.send(2, 0, false);
                    return -1;
                } catch (IOException e) {
                    client.fail(2, 2, e);
                    return -1;
                }
            case 1:
                IdleConnectionPool pool = (IdleConnectionPool) this.source;
                long now = System.nanoTime();
                long longestIdleNanos = Long.MIN_VALUE;
                PooledConnection longestIdleConnection = null;
                int activeCount = 0;
                int idleCount = 0;
                for (PooledConnection connection : (ConcurrentLinkedQueue<PooledConnection>) (ConcurrentLinkedQueue) pool.connections) {
                    connection.getClass();
                    synchronized (connection) {
                        // A positive result from reportLeaks counts the connection as in use; only
                        // the remaining connections compete for the longest idle time.
                        if (pool.reportLeaks(connection, now) > 0) {
                            activeCount++;
                        } else {
                            idleCount++;
                            long idleDurationNanos = now - connection.lastUsed;
                            if (idleDurationNanos > longestIdleNanos) {
                                longestIdleNanos = idleDurationNanos;
                                longestIdleConnection = connection;
                            }
                        }
                    }
                }
                PooledConnection connectionToEvict = longestIdleConnection;
                long longestIdleDurationNanos = longestIdleNanos;
                long idleNanos = pool.idleNanos;
                // Waits unless some connection has reached the idle limit or more than five are
                // idle. Example: with a 300 s limit, the oldest idle at 120 s and 3 idle, the
                // delay is 180 s. With none idle but some in use, it waits the full limit, and an
                // empty pool keeps -1.
                if (longestIdleDurationNanos < idleNanos && idleCount <= 5) {
                    if (idleCount > 0) {
                        nextDelay = idleNanos - longestIdleDurationNanos;
                    } else if (activeCount > 0) {
                        nextDelay = idleNanos;
                    }
                    return nextDelay;
                }
                PooledConnection connection2 = connectionToEvict;
                connection2.getClass();
                synchronized (connection2) {
                    // Rechecks under the lock: if the candidate gained pending work or was used
                    // since the scan, returns 0 to rescan right away instead of evicting.
                    if (!connection2.pending.isEmpty() || connectionToEvict.lastUsed + longestIdleDurationNanos != now) {
                        return 0;
                    }
                    connectionToEvict.closed = true;
                    ((ConcurrentLinkedQueue) pool.connections).remove(connectionToEvict);
                }
                Socket socket = connectionToEvict.socket;
                socket.getClass();
                // The socket is closed outside the connection lock, after the connection is marked
                // closed and removed from the queue.
                CloseUtils.close(socket);
                if (((ConcurrentLinkedQueue) pool.connections).isEmpty()) {
                    Host host = (Host) pool.address;
                    host.onEmpty();
                }
                return 0;
            default:
                ((ComposeAction) this.source).perform();
                return -1;
        }
    }
}
