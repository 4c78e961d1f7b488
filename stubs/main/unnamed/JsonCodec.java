// Stand-in (kotlinx-serialization-json): Json.Default under the name JsonCodec.parser; parse(s) = parseToJsonElement(s).
package unnamed;

public final class JsonCodec extends kotlinx.serialization.json.Json {
    public static final JsonCodec parser = new JsonCodec();

    public JsonValue parse(String text) {
        return parseToJsonElement(text);
    }
}
