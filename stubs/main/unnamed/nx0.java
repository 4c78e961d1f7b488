// Stand-in (Kotlin stdlib): kotlin.collections.AbstractMap under its obfuscated name (a cast target of its toString lambda).
package unnamed;

public abstract class nx0 extends kotlin.collections.AbstractMap<Object, Object> {
    protected nx0() {
    }
}
