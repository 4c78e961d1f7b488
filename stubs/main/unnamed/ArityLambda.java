// Stand-in (Kotlin stdlib): kotlin.jvm.internal.Lambda under the name ArityLambda; one thing with bd0.
package unnamed;

public abstract class ArityLambda extends bd0 {
    public ArityLambda(int arity) {
        super(arity);
    }
}
