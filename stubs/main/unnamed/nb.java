// Stand-in (Compose foundation): Arrangement.Horizontal.
package unnamed;

public interface nb {
}
