// Stand-in (Compose saveable): static holder read by KeyedRecord to initialise its class.
package unnamed;

public final class Defaults {
    public static final Holder holder = new Holder();
}
