// Stand-in (Compose foundation): RoundedCornerShape(dp) factory under the name RoundedCornerShapeFactory
package unnamed;

public final class RoundedCornerShapeFactory {
    private RoundedCornerShapeFactory() {}

    public static i51 create(float corner) { return j51.b(corner); }
}
