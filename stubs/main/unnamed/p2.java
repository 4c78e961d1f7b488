// Stand-in (Compose UI + Kotlin stdlib): R8-merged holder of Alignment constants and, as its own type, the ContinuationInterceptor key (y).
package unnamed;

import androidx.compose.ui.BiasAlignment;

public final class p2 implements dq {
    public static final p2 y = new p2();
    public static final BiasAlignment e = new BiasAlignment(-1f, -1f);
    public static final BiasAlignment g = new BiasAlignment(1f, -1f);
    public static final BiasAlignment i = new BiasAlignment(0f, 0f);
    public static final BiasAlignment k = new BiasAlignment(-1f, 1f);
    public static final BiasAlignment l = new BiasAlignment(0f, 1f);
    public static final BiasAlignment m = new BiasAlignment(1f, 1f);
    public static final td o = new td(0f);
    public static final sd q = new sd(-1f);
    public static final sd r = new sd(0f);
}
