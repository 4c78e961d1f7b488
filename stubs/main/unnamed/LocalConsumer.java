// Stand-in (Compose UI): ModifierLocalConsumer.
package unnamed;

public interface LocalConsumer {
    void onLocaleChanged(LocalReadScope scope);
}
