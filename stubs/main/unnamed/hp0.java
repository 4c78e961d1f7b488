// Stand-in (Compose UI): ModifierLocalReadScope as a node capability.
package unnamed;

public interface hp0 {
    Object readModifierLocal(l11 local);
}
