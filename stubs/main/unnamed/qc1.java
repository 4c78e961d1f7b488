// Stand-in (Compose runtime): SnapshotStateMap under its obfuscated name (mutableStateMapOf()); the code is in CursorState.
package unnamed;

public class qc1 extends CursorState {
}
