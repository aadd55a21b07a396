// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

public class AppSnapshot extends ServiceRequest {
    public AppSnapshot(String appId) {
        super(appId);
    }
}
