// Stand-in (kotlinx.coroutines): the suspend (T) -> R transform of Flow.map, a Function2 of (value, continuation); map joins z20's ring of spellings.
package unnamed;

public interface ValueMapper extends z20 {
    @Override
    default Object selectLabel(Object value, Object continuation) { return map(value, continuation); }

    default Object map(Object value, Object continuation) { return invoke(value, continuation); }
}
