// Stand-in (kotlinx-serialization-json): JsonArray under its descriptive name RepliesList; every JsonArray made by Kotlin or the parser is one of these.
package unnamed;

import java.util.List;

public final class RepliesList extends JsonArrayNode {
    public final List items;

    public RepliesList(List content) {
        super(content);
        items = content;
    }
}
