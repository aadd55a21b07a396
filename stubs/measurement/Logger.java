// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

public class Logger extends MeasurementLog {
    public static LogAppId wrapAppId(String appId) {
        return wrap(appId);
    }
}
