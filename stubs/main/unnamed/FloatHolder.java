// Stand-in (Kotlin stdlib): kotlin.jvm.internal.Ref.FloatRef under a descriptive name (field d = element); v21 is the same thing.
package unnamed;

public class FloatHolder implements java.io.Serializable {
    public float d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
