// Stand-in (kotlinx-serialization-json): JsonObjectBuilder under its descriptive name JsonMapBuilder; buildJsonObject makes one.
package unnamed;

public final class JsonMapBuilder extends vb0 {
}
