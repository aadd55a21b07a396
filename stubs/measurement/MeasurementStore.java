// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import android.database.sqlite.SQLiteException;

import app.analytics.EventStore;

public final class MeasurementStore extends EventStore {
    public MeasurementStore(MeasurementService service) {
        super(service);
    }

    public void initializeTables() {
        getDatabase();
    }

    public boolean isDatabaseAvailable() {
        try {
            return getDatabase().isOpen();
        } catch (SQLiteException e) {
            zzj().error.logArg("Error opening database", e);
            return false;
        }
    }
}
