// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

public final class ScheduledTask extends WorkerRunnable {
    public ScheduledTask(int kind) {
        super(kind);
    }
}
