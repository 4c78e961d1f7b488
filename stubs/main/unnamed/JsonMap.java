// Stand-in (kotlinx-serialization-json): JsonObject under its descriptive name JsonMap; every JsonObject made anywhere is one of these.
package unnamed;

import java.util.Map;
import kotlinx.serialization.json.JsonElement;

public final class JsonMap extends JsonObjectNode {
    public final Map<String, JsonElement> entries;

    public JsonMap(Map content) {
        super(content);
        entries = content;
    }
}
