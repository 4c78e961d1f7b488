// Stand-in (androidx.collection): the iterator state of a ScatterMap/ScatterSet key sequence (slot index of the current key).
package unnamed;

public class KeyCursor {
    public int index;
}
