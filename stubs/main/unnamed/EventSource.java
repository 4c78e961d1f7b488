// Stand-in (unidentified library type): an event handed to an EventSink (no members used).
package unnamed;

public interface EventSource {
}
