/*
 * Holds one static int constant a, set to 0 in a static initializer.
 */
package unnamed;

public abstract class ao1 {
    public static final int a;

    static {
        a = 0;
    }
}
