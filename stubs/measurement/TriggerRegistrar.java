// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import app.analytics.EventSink;

import java.util.ArrayDeque;
import java.util.Queue;

/** The event processor's trigger registration state, as the registration callback sees it. */
public abstract class TriggerRegistrar extends EventSink {
    public final Queue<TriggerUri> pendingTriggers = new ArrayDeque<>();
    public boolean inFlight;
    public boolean backgroundBlocked;
    public int retryDelay = 1;
    public RetryTask retryTask;

    public TriggerRegistrar(MeasurementCore core) {
        super(core);
    }

    public TriggerRegistrar(MeasurementService service) {
        super(service);
    }

    public final Logger getLog() {
        return zzj();
    }

    public final Queue<TriggerUri> getPendingTriggers() {
        return pendingTriggers;
    }

    public abstract void processTriggerQueue();
}
