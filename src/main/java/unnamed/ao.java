/*
 * Holds two mutable boolean flags, a and b, both starting false.
 */
package unnamed;

public final class ao {
    public boolean a;
    public boolean b;
}
