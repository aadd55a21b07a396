// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

/** What the app tells the service about itself with each call (AppSnapshot, AppInfo). */
public class ServiceRequest {
    public final String appId;
    public String googleAppId;
    public String appVersion;
    public boolean measurementEnabled = true;
    public long lastSeen;

    public ServiceRequest(String appId) {
        this.appId = appId;
    }
}
