// Stand-in (kotlinx.coroutines): flow.internal.AbstractSharedFlow, here only a parameter type of the first-commit RouteFilter.
package unnamed;

public abstract class i0 {
}
