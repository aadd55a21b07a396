// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import android.os.Handler;
import android.os.Looper;

/** Runs the registrar's pending triggers again after a delay, on the measurement worker. */
public final class RetryTask implements Runnable {
    public final TriggerRegistrar registrar;
    public final MeasurementHost host;
    public final int kind;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RetryTask(TriggerRegistrar registrar, MeasurementHost host, int kind) {
        this.registrar = registrar;
        this.host = host;
        this.kind = kind;
    }

    public void schedule(long delayMillis) {
        handler.removeCallbacks(this);
        handler.postDelayed(this, delayMillis);
    }

    @Override
    public void run() {
        ((MeasurementCore) host).scheduler.enqueue(registrar::processTriggerQueue);
    }
}
