// Stand-in (kotlinx-serialization-json): JsonElementKt's class-init field read under the name ValueSupport.
package unnamed;

public final class ValueSupport extends JsonUtils {
    public static int marker;
}
