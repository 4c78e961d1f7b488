// Stand-in (Compose runtime): ProvidableCompositionLocal; the stand-in answers locals from CompositionLocals.valueOf.
package unnamed;

public class k11 {
    public final Object defaultFactory;

    public k11(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public n11 createNode(Object value) {
        return new n11(this, value, value == null, null, true);
    }

    public tn1 getNodeRoot() {
        return new tn1();
    }
}
