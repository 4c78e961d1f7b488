// Stand-in (OkHttp): RealConnectionPool's cleanup Task under its obfuscated name g60; each run is DelayedSocketTask kind 1 on a view of the pool.
package unnamed;

public final class g60 extends NamedTask {
    public final ConnectionPoolImpl pool;

    // Built inside the pool's constructor before its queue is set, so the view is made per run.
    public g60(ConnectionPoolImpl pool, String name) {
        super(name, true);
        this.pool = pool;
    }

    @Override
    public long a() {
        return new DelayedSocketTask(new IdleConnectionPool(pool), getName()).a();
    }
}
