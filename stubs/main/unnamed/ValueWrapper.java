// Stand-in (kotlinx-serialization-json): JsonPrimitive under its descriptive name ValueWrapper; content() = content.
package unnamed;

public abstract class ValueWrapper extends zb0 {
    public final String content() {
        return getContent();
    }
}
