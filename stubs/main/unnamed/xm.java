// Stand-in (Compose UI): NodeChain of a layout node (e = tail, f = head).
package unnamed;

public final class xm {
    public dg1 e;
    public ap0 f;
}
