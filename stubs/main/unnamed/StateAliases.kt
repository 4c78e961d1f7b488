// Stand-in (Compose runtime): Kotlin-only names of MutableState (StateCell, SnapshotValue) and SnapshotStateList (StateList).
package unnamed

typealias StateCell = wq0
typealias SnapshotValue = wq0
typealias StateList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
