// Stand-in (kotlinx-serialization-json): JsonPrimitive under its descriptive name JsonPrimitiveNode; asString() = content.
package unnamed;

public abstract class JsonPrimitiveNode extends ValueWrapper {
    public final String asString() {
        return getContent();
    }
}
