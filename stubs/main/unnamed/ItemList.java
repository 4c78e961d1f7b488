// Stand-in (Compose runtime): SnapshotStateList of any element, the Java-side name (raw, so Java passes it to any SnapshotStateList<T>).
package unnamed;

@SuppressWarnings("rawtypes")
public class ItemList extends androidx.compose.runtime.snapshots.SnapshotStateList {
}
