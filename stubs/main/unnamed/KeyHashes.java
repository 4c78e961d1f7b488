// Stand-in (Compose runtime): the compound-key-hash updater (= k9.l) under a Kotlin-side name.
package unnamed;

public final class KeyHashes {
    public static void update(int hash, sm composer, int value, h9 setter) {
        k9.l(hash, composer, value, setter);
    }
}
