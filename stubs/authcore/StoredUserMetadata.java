// Stand-in for Firebase Auth's user metadata (zzae; not served by any registry).
package authcore;

import org.json.JSONException;
import org.json.JSONObject;

public final class StoredUserMetadata {
    public final long lastSignInTimestamp;
    public final long creationTimestamp;

    public StoredUserMetadata(long lastSignInTimestamp, long creationTimestamp) {
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    public static StoredUserMetadata fromJson(JSONObject json) {
        try {
            return new StoredUserMetadata(json.getLong("lastSignInTimestamp"), json.getLong("creationTimestamp"));
        } catch (JSONException e) {
            return null;
        }
    }
}
