/*
 * Re-exposes the Easing STANDARD and DECELERATE constants through this abstract holder.
 */
package unnamed;

public abstract class AnimationDefaults {
    public static final Easing STANDARD = Easing.STANDARD;
    public static final Easing DECELERATE = Easing.DECELERATE;
}
