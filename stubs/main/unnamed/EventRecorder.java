// Stand-in (unidentified library type): records the events given to SharedCallbackWrapper; getState() is a snapshot of them.
package unnamed;

import java.util.ArrayList;

public final class EventRecorder {
    private final ArrayList<EventSource> events = new ArrayList<>();

    public synchronized void record(EventSource event) {
        events.add(event);
    }

    public synchronized EventState getState() {
        return new EventState(new ArrayList<>(events));
    }
}
