// Stand-in (Compose runtime): computed ValueHolder of a composition local.
package unnamed;

public class gn extends tn1 {
}
