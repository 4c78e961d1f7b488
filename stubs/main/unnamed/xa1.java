// Stand-in (Compose UI): Shape.
package unnamed;

public interface xa1 {
}
