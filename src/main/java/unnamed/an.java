/*
 * Holds a singleton instance a and a field b referring to mx0.g.
 */
package unnamed;

public final class an {
    public static final an a = new an();
    public static final mx0 b = mx0.g;
}
