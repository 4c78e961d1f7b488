// Stand-in (OkHttp): RealConnection under the names DelayedSocketTask uses (lastUsed = idleAtNs, pending = calls, closed = noNewExchanges, socket).
package unnamed;

import java.net.Socket;
import java.util.ArrayList;

public final class PooledConnection extends a21 {
    public long lastUsed = Long.MAX_VALUE;
    public final ArrayList pending = p;
    public boolean closed;
    public final Socket socket;

    public PooledConnection(c2 address, Socket socket) {
        super(address);
        this.socket = socket;
    }
}
