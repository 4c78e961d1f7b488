// Stand-in (Compose UI): PointerIcon (mouse cursor shape).
package unnamed;

public class PointerIcon {
}
