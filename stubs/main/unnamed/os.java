// Stand-in (Compose UI): DelegatingNode (r = first delegate).
package unnamed;

public abstract class os extends ap0 {
    public ap0 r;
}
