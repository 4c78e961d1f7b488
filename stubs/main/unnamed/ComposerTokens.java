// Stand-in (Compose runtime): Composer.Empty under the name ComposerTokens.empty (same object as nm.a).
package unnamed;

public final class ComposerTokens {
    public static final Object empty = nm.a;
}
