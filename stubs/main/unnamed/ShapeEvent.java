// Stand-in: the event type PlaybackListener.onEvent receives; nothing in the code fires one.
package unnamed;

public final class ShapeEvent {
}
