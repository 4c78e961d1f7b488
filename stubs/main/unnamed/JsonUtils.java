// Stand-in (kotlinx-serialization-json): JsonElementKt accessors (jsonObject, jsonPrimitive, jsonArray, intOrNull, longOrNull) under the name JsonUtils.
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public class JsonUtils {
    public static JsonObjectNode asObject(JsonValue v) {
        return (JsonObjectNode) JsonElementKt.getJsonObject((JsonElement) v);
    }

    public static JsonPrimitiveNode asPrimitive(JsonValue v) {
        return (JsonPrimitiveNode) JsonElementKt.getJsonPrimitive((JsonElement) v);
    }

    public static JsonArrayNode asArray(JsonValue v) {
        JsonArray a = JsonElementKt.getJsonArray((JsonElement) v);
        // Unlike kotlinx, may return a new wrapper rather than the element itself.
        return a instanceof JsonArrayNode ? (JsonArrayNode) a : new RepliesList(a);
    }

    public static Integer asNumber(JsonPrimitive p) {
        return JsonElementKt.getIntOrNull(p);
    }

    public static Long asLong(JsonPrimitive p) {
        return JsonElementKt.getLongOrNull(p);
    }
}
