// Stand-in (Kotlin stdlib): kotlin.jvm.internal.Lambda (base of compiled lambdas, carries the arity) under its obfuscated name.
package unnamed;

public abstract class bd0 extends kotlin.jvm.internal.Lambda<Object> {
    public bd0(int arity) {
        super(arity);
    }
}
