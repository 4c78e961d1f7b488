// Stand-in (kotlinx-serialization-json): JsonPrimitive under its obfuscated name zb0; a() = content (chain JsonPrimitive > zb0 > ValueWrapper > JsonPrimitiveNode).
package unnamed;

public abstract class zb0 extends kotlinx.serialization.json.JsonPrimitive {
    public final String a() {
        return getContent();
    }
}
