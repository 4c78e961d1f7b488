// Stand-in (OkHttp): okhttp3.internal.connection.RealCall under its obfuscated name x11; b(c) = acquireConnectionNoEvents(c).
package unnamed;

public final class x11 {
    public final Object callStackTrace;
    public a21 connection;

    public x11(Object callStackTrace) {
        this.callStackTrace = callStackTrace;
    }

    public void b(a21 c) {
        if (connection != null) throw new IllegalStateException("Check failed.");
        connection = c;
        c.p.add(new v11(this, callStackTrace));
    }
}
