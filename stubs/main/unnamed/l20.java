// Stand-in (Compose UI text): FontStyle (0 normal, 1 italic).
package unnamed;

public final class l20 {
    public final int value;

    public l20(int value) {
        this.value = value;
    }

    public static l20 a(int value) {
        return new l20(value);
    }
}
