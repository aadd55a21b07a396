// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

/** Start-up arguments of the service (app.task.TaskRunnable kind 7 does not read them). */
public final class ServiceArgs {
}
