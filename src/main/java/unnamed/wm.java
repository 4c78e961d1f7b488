/*
 * Exposes mx0.g as the constant a through an abstract holder.
 */
package unnamed;

public abstract class wm {
    public static final mx0 a = mx0.g;
}
