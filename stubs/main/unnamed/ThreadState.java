// Stand-in (Kotlin stdlib): kotlin.Pair under a descriptive name; one thing with aw0.
package unnamed;

public class ThreadState extends aw0 {
    public ThreadState(Object a, Object b) {
        super(a, b);
    }
}
