// Stand-in (Compose runtime): PersistentCompositionLocalMap; g is the empty map (locals come from CompositionLocals).
package unnamed;

public final class mx0 {
    public static final mx0 g = new mx0();
}
