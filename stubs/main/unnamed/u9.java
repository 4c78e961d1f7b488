// Stand-in (Compose animation): AnimationVector.
package unnamed;

public abstract class u9 {
}
