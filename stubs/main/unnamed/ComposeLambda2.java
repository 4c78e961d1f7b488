// Stand-in (Kotlin stdlib): Function1 under a descriptive name; one thing with x20.
package unnamed;

public interface ComposeLambda2 extends x20 {
}
