// Stand-in (Compose runtime): androidx.compose.runtime.MutableState; the one implementation is unnamed.wq0.
package androidx.compose.runtime;

public interface MutableState<T> {
    T getValue();

    void setValue(T value);
}
