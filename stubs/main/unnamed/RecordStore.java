// Stand-in (Compose saveable): SaveableStateRegistry over the restored values and a canBeSaved check.
package unnamed;

import java.util.Map;

public final class RecordStore {
    public final Map restored;
    public final x20 canBeSaved;

    public RecordStore(Map restored, x20 canBeSaved) {
        this.restored = restored;
        this.canBeSaved = canBeSaved;
    }
}
