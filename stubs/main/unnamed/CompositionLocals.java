// Stand-in (Compose UI): LocalDensity under its descriptive holder, and the values the stand-in gives every local.
package unnamed;

import android.app.Activity;

/**
 * Reads locals from the host activity, rebuilding cached density only when display density
 * changes; other locals get their default factory or null.
 */
public final class CompositionLocals {
    public static final k11 localDensity = dn.f;
    private static zs density;

    static Object valueOf(Object local) {
        Activity activity = ComposeHost.activity();
        if (local == f5.b) return activity;
        if (local == LocalKeys.a) return activity.getResources().getConfiguration();
        if (local == dn.f) {
            if (density == null || density.a != activity.getResources().getDisplayMetrics().density) {
                density = new zs(activity.getResources().getDisplayMetrics().density, activity.getResources().getConfiguration().fontScale);
            }
            return density;
        }
        if (local == dn.i) return z10.a;
        if (local == dn.l) return jd0.a;
        if (local instanceof k11 && ((k11) local).defaultFactory instanceof v20) return ((v20) ((k11) local).defaultFactory).a();
        return null;
    }
}
