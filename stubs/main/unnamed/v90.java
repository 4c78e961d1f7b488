// Stand-in (Compose material3 + app): ComposableSingletons holder; e = the empty content slot of ToggleContent's
// extended FAB row, J0 = the "Update available" dialog title (ScreenContent variant 4).
package unnamed;

public final class v90 {
    public static final pl e = new pl(-1, new z20() {
        @Override
        public Object f(Object composer, Object changed) {
            return an1.a;
        }
    });
    public static final pl J0 = new pl(-2, new ScreenContent(4));
}
