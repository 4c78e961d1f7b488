// Stand-in (Kotlin stdlib): kotlin.jvm.internal.Lambda under the name LambdaBase; one thing with bd0.
package unnamed;

public abstract class LambdaBase extends bd0 {
    public LambdaBase(int arity) {
        super(arity);
    }
}
