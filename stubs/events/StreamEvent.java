// Stand-in for an event that a message router hands on (not served by any registry).
package events;

public class StreamEvent {
}
