// Stand-in (kotlinx-serialization-json): JsonNull under its descriptive name JsonNullNode; kotlinx.serialization.json.JsonNull extends it.
package unnamed;

public abstract class JsonNullNode extends NullValue {
}
