// Stand-in for the Flutter engine's BinaryMessenger.TaskQueueOptions (not served by any registry).
package messaging;

public class TaskRequest {
}
