// Stand-in for Firebase Auth's PhoneMultiFactorInfo (not served by any registry).
package authmodel;

import org.json.JSONObject;

public final class PhoneFactor {
    public final String uid;
    public final String displayName;
    public final long enrollmentTimestamp;
    public final String phoneNumber;

    public PhoneFactor(String uid, String displayName, long enrollmentTimestamp, String phoneNumber) {
        this.uid = uid;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
        this.phoneNumber = phoneNumber;
    }

    public static PhoneFactor fromJson(JSONObject json) {
        if (!json.has("enrollmentTimestamp")) {
            throw new IllegalArgumentException("An enrollment timestamp in seconds since epoch is required.");
        }
        return new PhoneFactor(json.optString("uid"), json.optString("displayName"),
                json.optLong("enrollmentTimestamp"), json.optString("phoneNumber"));
    }
}
