// Stand-in (Kotlin stdlib): kotlin.collections.AbstractCollection under its obfuscated name (a cast target of its toString lambda).
package unnamed;

public abstract class k extends kotlin.collections.AbstractCollection<Object> {
    protected k() {
    }
}
