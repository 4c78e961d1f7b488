// Stand-in (kotlinx.coroutines): CoroutineScope under a descriptive name; nq extends it so the app's scopes pass everywhere.
package unnamed;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
