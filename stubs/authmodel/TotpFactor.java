// Stand-in for Firebase Auth's TotpMultiFactorInfo (not served by any registry).
package authmodel;

import org.json.JSONObject;

public final class TotpFactor {
    public final String uid;
    public final String displayName;
    public final long enrollmentTimestamp;

    public TotpFactor(String uid, String displayName, long enrollmentTimestamp) {
        this.uid = uid;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
    }

    public static TotpFactor fromJson(JSONObject json) {
        if (!json.has("enrollmentTimestamp")) {
            throw new IllegalArgumentException("An enrollment timestamp in seconds since epoch is required.");
        }
        return new TotpFactor(json.optString("uid"), json.optString("displayName"),
                json.optLong("enrollmentTimestamp"));
    }
}
