/*
 * Listener where only onFinish is required; the other callbacks do nothing and the priority is
 * zero by default.
 */
package unnamed;

public interface PlaybackListener {
    default void onEvent(ShapeEvent evt) {
    }

    void onFinish();

    default int getPriority() {
        return 0;
    }

    default void onProgress(long elapsedMs, int totalEvents) {
    }
}
