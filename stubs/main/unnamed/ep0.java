// Stand-in (Compose UI + Kotlin stdlib): ModifierLocalMap (matches = f, get = k) merged with the Pair factory r(a, b) (Kotlin `to`).
package unnamed;

public abstract class ep0 {
    public abstract boolean f(l11 local);

    public abstract Object k(l11 local);

    public boolean matches(l11 local) {
        return f(local);
    }

    public Object get(l11 local) {
        return k(local);
    }

    public static aw0 r(float first, float second) {
        return new aw0(first, second);
    }
}
