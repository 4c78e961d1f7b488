// Stand-in (kotlinx-serialization-json): JsonElementKt under its obfuscated name gb0: a(String) = JsonPrimitive(s), g(e) = e.jsonPrimitive.
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

public final class gb0 extends JsonUtils {
    public static zb0 a(String value) {
        return (zb0) JsonElementKt.JsonPrimitive(value);
    }

    public static zb0 g(JsonElement element) {
        return (zb0) JsonElementKt.getJsonPrimitive(element);
    }
}
