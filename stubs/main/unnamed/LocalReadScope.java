// Stand-in (Compose UI): ModifierLocalReadScope.
package unnamed;

public interface LocalReadScope {
    Object getCurrent(l11 local);
}
