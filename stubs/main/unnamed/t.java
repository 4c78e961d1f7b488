// Stand-in (kotlinx.collections.immutable): PersistentList, the list held by a SnapshotStateList record.
package unnamed;

public interface t extends java.util.List<Object> {
}
