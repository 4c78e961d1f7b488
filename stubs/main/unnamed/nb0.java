// Stand-in (kotlinx-serialization-json): JsonLiteral(body, isString) under its obfuscated name nb0; every non-null JsonPrimitive is one.
package unnamed;

public final class nb0 extends JsonPrimitiveNode {
    private final boolean isString;
    private final String content;

    public nb0(Object body, boolean isString) {
        this.isString = isString;
        this.content = body.toString();
    }

    @Override
    public boolean isString() {
        return isString;
    }

    @Override
    public String getContent() {
        return content;
    }
}
