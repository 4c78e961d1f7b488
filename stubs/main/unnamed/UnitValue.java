// Stand-in (Kotlin stdlib): kotlin.Unit under a descriptive name; the one Unit value of the app (= an1.a = EffectKeys.unit).
package unnamed;

public final class UnitValue implements an1 {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
