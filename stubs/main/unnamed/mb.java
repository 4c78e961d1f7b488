// Stand-in (Compose foundation): Arrangement.Vertical.
package unnamed;

public interface mb {
}
