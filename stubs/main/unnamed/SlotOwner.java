// Stand-in (Compose foundation): the pinnable-item list a lazy slot belongs to.
package unnamed;

public interface SlotOwner {
}
