// Stand-in (Compose runtime): SnapshotStateList seen as a list with its record (snapshot().shapes); implemented by SnapshotStateList.
package unnamed;

public interface MutableIdList<T> extends java.util.List<T> {
    androidx.compose.runtime.snapshots.SnapshotStateList.Record snapshot();
}
