// Stand-in (Kotlin stdlib): the suspend (a, b) -> R whose frame is ContinuationState, as a Function3 invoke(a, b, continuation).
package unnamed;

public interface RenderScope extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
