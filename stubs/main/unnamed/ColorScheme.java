// Stand-in (kotlinx-serialization-json): JsonObject under its descriptive name ColorScheme (chain JsonObject > ColorScheme > JsonObjectNode > JsonMap).
package unnamed;

import java.util.Map;

public abstract class ColorScheme extends kotlinx.serialization.json.JsonObject {
    protected ColorScheme(Map content) {
        super(content);
    }
}
