// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

/** Work that fires once per scheduling (tasks.TaskRunnable kind 11 clears scheduledTime first). */
public abstract class Throttle {
    public long scheduledTime;

    public abstract void fire();
}
