/*
 * Process-wide singleton event sink that records each incoming event into one shared EventRecorder
 * and exposes that recorder's state.
 */
package unnamed;

public final class SharedCallbackWrapper implements EventSink {

  public static final SharedCallbackWrapper INSTANCE = new SharedCallbackWrapper();

  public final EventRecorder delegate = new EventRecorder();

  @Override
  public final Object onEvent(EventSource relicEventSource) {
    delegate.record(relicEventSource);
    return UnitValue.INSTANCE;
  }

  @Override
  public final EventState getState() {
    return delegate.getState();
  }
}
