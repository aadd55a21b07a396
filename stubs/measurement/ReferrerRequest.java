// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

public final class ReferrerRequest {
    public final ConsentBundle client;
    public final String packageName;

    public ReferrerRequest(ConsentBundle client, String packageName) {
        this.client = client;
        this.packageName = packageName;
    }
}
