// Stand-in (Compose material3): the Surface defaults holder the mini-map reads (value unused).
package unnamed;

public final class SurfaceTokens {
    public static final Object defaults = new Object();
}
