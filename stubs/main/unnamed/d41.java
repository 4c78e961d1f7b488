// Stand-in (Kotlin stdlib): kotlin.Result.Failure under its obfuscated name (the real class cannot be constructed from source); see ResultChecks.
package unnamed;

public class d41 implements java.io.Serializable {
    public final Throwable exception;

    public d41(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d41 && exception.equals(((d41) o).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
