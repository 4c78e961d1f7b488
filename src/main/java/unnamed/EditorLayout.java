package unnamed;

/**
 * Row and column nodes for the editor bars and panels, emitted the way VersionListContent emits
 * them: policy, local map, modifier, then the children; end closes the node.
 */
public final class EditorLayout {
    private EditorLayout() {
    }

    public static void row(sm composer, bp0 modifier) {
        open(composer, modifier, p51.a(ao0.a, p2.o, composer, 48));
    }

    public static void column(sm composer, bp0 modifier) {
        open(composer, modifier, kk.a(ao0.c, p2.q, composer, 0));
    }

    private static void open(sm composer, bp0 modifier, Object policy) {
        int hash = composer.P;
        mx0 localMap = composer.m();
        bp0 materialized = hr.H(composer, modifier);
        composer.a0();
        if (composer.O) {
            composer.l(jm.b);
        } else {
            composer.i0();
        }
        ro0.s(composer, jm.f, policy);
        ro0.s(composer, jm.e, localMap);
        if (composer.O || !w90.i(composer.M(), hash)) {
            k9.l(hash, composer, hash, jm.g);
        }
        ro0.s(composer, jm.d, materialized);
    }

    /** Hands a state list to a Kotlin parameter typed SnapshotStateList<Shape>/<String> (one list class holds any element). */
    @SuppressWarnings("unchecked")
    public static <T> T cast(Object list) {
        return (T) list;
    }

    public static void end(sm composer) {
        composer.q(true);
    }

    /** A text button whose content is the given label. */
    public static void button(sm composer, String label, v20 onClick, boolean enabled) {
        ao0.h(onClick, null, enabled, null, null, null, x4.z(label.hashCode(), new EditorLabel(label), composer), composer, 805306368, enabled ? 510 : 506);
    }

    /** A dropdown menu item; text is a String or a content slot. */
    public static void item(sm composer, Object text, v20 onClick, boolean enabled) {
        Material.menuItem(text, onClick, yo0.a, null, enabled, composer);
    }

    public static void text(sm composer, String text) {
        vi1.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
    }

    public static void text(sm composer, String text, long color, int sp) {
        vi1.b(text, null, color, kp0.v(sp), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
    }
}
