// Stand-in (Compose runtime): MutableState under the name MutableValue; implemented by wq0.
package unnamed;

@SuppressWarnings("rawtypes")
public interface MutableValue extends MutableState {
}
