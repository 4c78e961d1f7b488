// Stand-in (unidentified library type): the callback interface the first-commit SharedCallbackWrapper implements.
package unnamed;

public interface EventSink {
    Object onEvent(EventSource source);

    EventState getState();
}
