package unnamed;

/**
 * The content ToggleContent shows in its AnimatedVisibility while wide (x4.z(176242764, new
 * WideOnlyContent())). It emits nothing.
 */
public final class WideOnlyContent implements z20 {
    @Override
    public final Object f(Object composer, Object changed) {
        return an1.a;
    }
}
