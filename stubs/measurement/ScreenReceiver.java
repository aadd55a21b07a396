// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Hears that new triggers are available and has the event processor register them. */
public final class ScreenReceiver extends BroadcastReceiver {
    public final MeasurementCore core;

    public ScreenReceiver(MeasurementCore core) {
        this.core = core;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.google.android.gms.measurement.TRIGGERS_AVAILABLE".equals(intent.getAction())) {
            core.scheduler.post(core.eventProcessor::processTriggerQueue);
        }
    }
}
