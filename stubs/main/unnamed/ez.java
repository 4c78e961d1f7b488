// Stand-in (Compose animation): an Enter/ExitTransition value.
package unnamed;

public final class ez {
    public final String name;

    public ez(String name) {
        this.name = name;
    }
}
