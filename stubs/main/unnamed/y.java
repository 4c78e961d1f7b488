// Stand-in (kotlinx.collections.immutable): PersistentList record value (a copy taken at read time).
package unnamed;

public class y extends java.util.ArrayList<Object> implements t {
    public y(java.util.Collection<?> items) {
        super(items);
    }
}
