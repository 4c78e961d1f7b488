// Stand-in (Compose runtime): ValueHolder of a composition local.
package unnamed;

public class tn1 {
}
