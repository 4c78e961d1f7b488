// Stand-in (Compose foundation): RowScope.weight(1f, fill = true) as R8 left it.
package unnamed;

public final class r51 {
    public static bp0 a() {
        return new androidx.compose.foundation.layout.LayoutWeightElement(1f, true);
    }
}
