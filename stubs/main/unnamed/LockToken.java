// Stand-in (Compose UI graphics vector): the lock object guarding ImageVector's instance counter
package unnamed;

public final class LockToken {
    public LockToken(int kind) {}
}
