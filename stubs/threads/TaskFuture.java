// Stand-in for Firebase's concurrent DelegatingScheduledFuture (not served by any registry).
package threads;

import futures.ResultFuture;

public class TaskFuture extends ResultFuture {
}
