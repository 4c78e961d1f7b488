// Stand-in (kotlinx-serialization-json): JsonObject under its descriptive name JsonObjectNode.
package unnamed;

import java.util.Map;

public abstract class JsonObjectNode extends ColorScheme {
    protected JsonObjectNode(Map content) {
        super(content);
    }
}
