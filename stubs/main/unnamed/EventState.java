// Stand-in (unidentified library type): a snapshot of the events an EventRecorder has seen, in order.
package unnamed;

import java.util.List;

public final class EventState {
    public final List<EventSource> events;

    public EventState(List<EventSource> events) {
        this.events = events;
    }
}
