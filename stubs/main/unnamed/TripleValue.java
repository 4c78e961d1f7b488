// Stand-in (Kotlin stdlib): kotlin.Triple under a descriptive name; one thing with fl1.
package unnamed;

public class TripleValue extends fl1 {
    public TripleValue(Object a, Object b, Object c) {
        super(a, b, c);
    }
}
