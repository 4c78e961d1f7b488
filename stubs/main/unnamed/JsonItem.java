// Stand-in (kotlinx-serialization-json): JsonElement's descriptive name JsonItem, a supertype of kotlinx.serialization.json.JsonElement.
package unnamed;

public interface JsonItem extends JsonValue {
}
