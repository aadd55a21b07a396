// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

/** The measurement log: one channel per level; Logger is the same log under its other name. */
public class MeasurementLog extends K3.Q_2 {
    public final LogChannel error = new LogChannel(6);
    public final LogChannel serviceError = error;
    public final LogChannel internalError = error;
    public final LogChannel warning = new LogChannel(5);
    public final LogChannel warn = warning;
    public final LogChannel serviceWarning = warning;
    public final LogChannel internalWarning = warning;
    public final LogChannel alert = warning;
    public final LogChannel notice = new LogChannel(4);
    public final LogChannel info = notice;
    public final LogChannel debug = new LogChannel(3);
    public final LogChannel verbose = new LogChannel(2);

    public static LogAppId wrap(String appId) {
        return appId == null ? null : new LogAppId(appId);
    }
}
