// Stand-in (kotlinx-serialization-json): JsonArray under its descriptive name JsonArrayNode (chain JsonArray > ya0 > JsonArrayNode > RepliesList).
package unnamed;

import java.util.List;

public class JsonArrayNode extends ya0 {
    public final List values;

    public JsonArrayNode(List content) {
        super(content);
        values = content;
    }
}
