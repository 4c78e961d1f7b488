// Stand-in (Compose animation): the transitions ToggleContent uses (a = exit, b = enter).
package unnamed;

public final class m00 {
    public static final ez a = new ez("fadeOut + shrinkHorizontally");
    public static final ez b = new ez("fadeIn + expandHorizontally");
}
