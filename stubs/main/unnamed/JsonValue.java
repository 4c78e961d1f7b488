// Stand-in (kotlinx-serialization-json): JsonElement's descriptive name JsonValue, a supertype of kotlinx.serialization.json.JsonElement.
package unnamed;

public interface JsonValue {
}
