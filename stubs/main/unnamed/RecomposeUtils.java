// Stand-in (Compose runtime): updateChangedFlags; the stand-in never skips, so the flags pass unchanged.
package unnamed;

public final class RecomposeUtils {
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
