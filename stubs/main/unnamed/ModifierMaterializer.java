// Stand-in (Compose UI): materializeModifier under its descriptive name.
package unnamed;

public final class ModifierMaterializer {
    public static bp0 materialize(sm composer, ModifierChain modifier) {
        return hr.H(composer, modifier);
    }
}
