// Stand-in (kotlinx-serialization-json): JsonObjectBuilder under its obfuscated name vb0; b(element, key) = put(key, element).
package unnamed;

import kotlinx.serialization.json.JsonElement;

public abstract class vb0 extends kotlinx.serialization.json.JsonObjectBuilder {
    public final JsonElement b(JsonElement element, String key) {
        return put(key, element);
    }
}
