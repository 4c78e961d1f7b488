// Stand-in (Kotlin stdlib): the float comparison of data-class equals (Float.compare == 0).
package unnamed;

public final class FloatUtils {
    private FloatUtils() {
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
