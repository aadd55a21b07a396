// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

/** Foreground and background of the app, and the engagement of its session. */
public final class SessionTracker extends MeasurementComponent {
    public final SessionManager sessionManager;
    public final SessionManager engagementTimer;
    public boolean inBackground;

    public SessionTracker(MeasurementCore core) {
        super(core);
        sessionManager = new SessionManager(this);
        engagementTimer = sessionManager;
    }

    public PreferenceStore persistedState() {
        return getPreferences();
    }

    public ServiceClient serviceClient() {
        return ((MeasurementCore) core).eventProcessor;
    }
}
