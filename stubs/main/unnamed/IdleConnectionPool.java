// Stand-in (OkHttp): RealConnectionPool as DelayedSocketTask reads it, a view on the first-commit ConnectionPoolImpl (same queue and task queue).
package unnamed;

public final class IdleConnectionPool {
    public final ConnectionPoolImpl pool;
    public final Object connections;
    public final Object address;
    public final long idleNanos;

    public IdleConnectionPool(ConnectionPoolImpl pool) {
        this.pool = pool;
        connections = pool.connections;
        address = pool.address;
        idleNanos = pool.idleNanos;
    }

    // a21.q/j and PooledConnection.lastUsed/closed are one idleAtNs/noNewExchanges: carry a leak's writes over.
    public int reportLeaks(PooledConnection connection, long now) {
        long idleAt = connection.q;
        int live = pool.reportLeaks(connection, now);
        if (connection.q != idleAt) connection.lastUsed = connection.q;
        if (connection.j) connection.closed = true;
        return live;
    }
}
