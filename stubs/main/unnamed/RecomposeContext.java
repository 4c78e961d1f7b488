// Stand-in (Compose runtime): Composer under the name RecomposeContext (only cast and passed on); implemented by sm.
package unnamed;

public interface RecomposeContext {
}
