// Stand-in (Kotlin stdlib): kotlin.Unit under its obfuscated name; its one value an1.a is UnitValue.INSTANCE (an interface, so class init never cycles).
package unnamed;

public interface an1 {
    an1 a = UnitValue.INSTANCE;
}
