// Stand-in (Compose material icons): caches of the built ChevronLeft and Logout icons
package unnamed;

public final class Icons {
    public static Particle chevronLeft;
    public static Particle logout;

    private Icons() {}
}
