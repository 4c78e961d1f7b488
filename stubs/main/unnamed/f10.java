// Stand-in (Compose UI): LayoutCoordinates as a node visitor receives them.
package unnamed;

public interface f10 {
}
