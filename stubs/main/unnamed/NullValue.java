// Stand-in (kotlinx-serialization-json): JsonNull under its descriptive name NullValue (chain JsonPrimitiveNode > NullValue > JsonNullNode > JsonNull).
package unnamed;

public abstract class NullValue extends JsonPrimitiveNode {
}
