// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import shared.MeasurementDelegate;

/** The app side's local store of events kept while no service is connected. */
public final class EventStore extends MeasurementDelegate {
    public EventStore(MeasurementCore core) {
        super(core);
    }

    public boolean clear() {
        boolean deleted = ((MeasurementCore) core).context.deleteDatabase("google_app_measurement_local.db");
        zzj().verbose.logArg("Reset local analytics data. records", deleted);
        return deleted;
    }
}
