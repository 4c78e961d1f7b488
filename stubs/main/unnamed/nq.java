// Stand-in (kotlinx.coroutines): CoroutineScope under its obfuscated name; a TaskScope and a real kotlinx CoroutineScope.
package unnamed;

public interface nq extends TaskScope {
}
