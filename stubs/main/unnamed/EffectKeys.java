// Stand-in (Compose runtime): the Unit key of LaunchedEffect(Unit) (same object as an1.a).
package unnamed;

public final class EffectKeys {
    public static final Object unit = an1.a;
}
