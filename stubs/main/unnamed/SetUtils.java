// Stand-in (Compose): the composable that ScreenContent's last variant restarts; it emits nothing.
package unnamed;

public final class SetUtils {
    public static void content(int changed, sm composer) {
    }
}
