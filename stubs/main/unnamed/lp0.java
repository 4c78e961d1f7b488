// Stand-in (Compose runtime): updateChangedFlags under its obfuscated name.
package unnamed;

public final class lp0 {
    public static int m(int flags) {
        return RecomposeUtils.updateChangedFlags(flags);
    }
}
