// Stand-in for the event of a FlutterFire event stream (not served by any registry) that tasks.TaskRunnable hands to the engine's MessageRouter.
package events;

public class StreamEvent {
}
