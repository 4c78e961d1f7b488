// Stand-in (Compose saveable): the SaveableStateHolder whose saved values, by key, KeyedRecord reads.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Registry {
    public final Map<Object, Object> values = new LinkedHashMap<>();
}
