// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

/** The service side's preferences; they open the store when initialized. */
public final class ServicePreferences extends PreferenceStore {
    public final LongPreference firstOpenTime = new LongPreference(this, "first_open_time", 0L);

    public ServicePreferences(MeasurementService service) {
        super(service);
    }

    @Override
    public void initialize() {
        prefs = service.serviceContext.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        super.initialize();
    }
}
