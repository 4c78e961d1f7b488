// Stand-in (R8-merged holder): Compose node helpers (K requireLayoutNode, j pop of a node vector, N error),
// the icon cache j (Filled.AccountTree) and kotlinx updateUndispatchedCompletion (S).
package unnamed;

public final class jl1 {
    public static g70 j;

    /** The stand-in's modifier nodes belong to no layout node. */
    public static wd0 K(Object node) {
        return null;
    }

    public static ap0 j(br0 vector) {
        return vector == null || vector.a == 0 ? null : (ap0) vector.c();
    }

    public static void N(String message) {
        throw new IllegalStateException(message);
    }

    /** The stand-in's contexts carry no UndispatchedMarker, so there is no undispatched completion to update. */
    public static UndispatchedCoroutine S(Object continuation, Object context, Object oldValue) {
        return null;
    }
}
