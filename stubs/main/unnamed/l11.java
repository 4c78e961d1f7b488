// Stand-in (Compose UI): ModifierLocal (a = default factory).
package unnamed;

public final class l11 {
    public final v20 a;

    public l11(v20 a) {
        this.a = a;
    }
}
