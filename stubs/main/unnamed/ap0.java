// Stand-in (Compose UI): Modifier.Node (d = the node itself, p attached, h parent, i child, f kind set, g aggregate child kind set).
package unnamed;

public abstract class ap0 implements ns {
    public ap0 d = this;
    public boolean p;
    public ap0 h, i;
    public int f, g;
}
