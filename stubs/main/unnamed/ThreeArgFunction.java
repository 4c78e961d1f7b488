// Stand-in (Kotlin stdlib): Function3 under a descriptive name; one thing with a30.
package unnamed;

public interface ThreeArgFunction extends a30 {
}
