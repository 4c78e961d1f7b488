// Stand-in (Compose runtime): SnapshotStateList under its obfuscated name (mutableStateListOf()).
package unnamed;

public class oc1 extends ItemList {
}
