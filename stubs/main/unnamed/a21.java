// Stand-in (OkHttp): okhttp3.internal.connection.RealConnection under its obfuscated name a21 (g http2Connection, p calls, j noNewExchanges, q idleAtNs, b route).
package unnamed;

import java.util.ArrayList;
import okhttp3.HttpUrl;

public class a21 {
    public final Route b;
    public Client g;
    public final ArrayList p = new ArrayList();
    public boolean j;
    public long q = Long.MAX_VALUE;

    public a21(c2 address) {
        b = new Route(address);
    }

    // isEligible: room for one more call (HTTP/1: one), still open, and the same scheme, host and port.
    public boolean h(c2 address, ArrayList routes) {
        if (p.size() >= (g != null ? Integer.MAX_VALUE : 1) || j) return false;
        HttpUrl mine = b.a.h, other = address.h;
        return mine.scheme().equals(other.scheme()) && mine.host().equals(other.host()) && mine.port() == other.port();
    }

    public static final class Route {
        public final c2 a;

        public Route(c2 address) {
            a = address;
        }
    }
}
