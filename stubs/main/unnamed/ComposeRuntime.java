// Stand-in (R8-merged holder): rememberComposableLambda (z), JsonObjectBuilder.put(key, String) (putString), and the
// material icons Icons.AutoMirrored.Filled.ExitToApp / Icons.Filled.Delete (straight-line outlines of their shapes).
package unnamed;

/**
 * Serves rememberComposableLambda, a JSON string put, and two icon vectors that are built once
 * into static caches.
 */
public final class ComposeRuntime {
    private static g70 exit, delete;

    /**
     * Makes a new lambda object on every call and ignores the composer and key, unlike
     * rememberComposableLambda, which keeps one instance in the composition.
     */
    public static ComposeResult z(int key, Object block, sm composer) {
        return new ComposeResult(key, block);
    }

    public static kotlinx.serialization.json.JsonElement putString(kotlinx.serialization.json.JsonObjectBuilder builder, String key, String value) {
        return x4.y(builder, key, value);
    }

    public static g70 exitIcon() {
        if (exit == null) {
            f70 builder = new f70("AutoMirrored.Filled.ExitToApp", true);
            a50 p = new a50(1);
            p.j(10.09f, 15.59f);
            p.h(11.5f, 17.0f);
            p.i(5.0f, -5.0f);
            p.i(-5.0f, -5.0f);
            p.i(-1.41f, 1.41f);
            p.h(12.67f, 11.0f);
            p.f(3.0f);
            p.q(2.0f);
            p.g(9.67f);
            p.c();
            p.j(19.0f, 3.0f);
            p.f(5.0f);
            p.h(3.0f, 5.0f);
            p.q(4.0f);
            p.g(2.0f);
            p.p(5.0f);
            p.g(14.0f);
            p.q(14.0f);
            p.f(5.0f);
            p.q(-4.0f);
            p.f(3.0f);
            p.q(4.0f);
            p.h(5.0f, 21.0f);
            p.g(14.0f);
            p.h(21.0f, 19.0f);
            p.p(5.0f);
            p.c();
            f70.a(builder, p.d, 0, new zc1(xj.b));
            exit = builder.b();
        }
        return exit;
    }

    public static g70 deleteIcon() {
        if (delete == null) {
            f70 builder = new f70("Filled.Delete", false);
            a50 p = new a50(1);
            p.j(6.0f, 7.0f);
            p.f(18.0f);
            p.p(19.0f);
            p.h(16.0f, 21.0f);
            p.f(8.0f);
            p.h(6.0f, 19.0f);
            p.c();
            p.j(19.0f, 4.0f);
            p.g(-3.5f);
            p.i(-1.0f, -1.0f);
            p.g(-5.0f);
            p.i(-1.0f, 1.0f);
            p.f(5.0f);
            p.q(2.0f);
            p.g(14.0f);
            p.p(4.0f);
            p.c();
            f70.a(builder, p.d, 0, new zc1(xj.b));
            delete = builder.b();
        }
        return delete;
    }
}
