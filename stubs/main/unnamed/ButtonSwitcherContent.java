// Stand-in (Compose UI): type of the R8-merged field sf1.a (read and dropped by BoardContent).
package unnamed;

public final class ButtonSwitcherContent {
}
