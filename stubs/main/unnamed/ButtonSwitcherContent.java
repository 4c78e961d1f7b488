// Stand-in (Compose UI): type of the R8-merged field sf1.a (read and dropped by am0).
package unnamed;

public final class ButtonSwitcherContent {
}
