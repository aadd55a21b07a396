// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

/** The measurement core as the trigger callbacks name it (MeasurementCore is the same object). */
public abstract class MeasurementHost extends MeasurementRuntime {
    public AppIdentity identity;

    public final AppIdentity identity() {
        return identity;
    }

    public static void ensureInitialized(MeasurementLog log) {
        checkComponent(log);
    }
}
