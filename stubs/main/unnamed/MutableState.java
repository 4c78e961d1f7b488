// Stand-in (Compose runtime): MutableState under the unnamed-package name (Java raw, Kotlin generic); implemented by wq0.
package unnamed;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
