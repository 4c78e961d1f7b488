/*
 * Declares NONE as zero, assigned in a static initializer block.
 */
package unnamed;

public abstract class ConstantsHolder extends Constants {
    public static final int NONE;

    static {
        NONE = 0;
    }
}
