// Stand-in for Firebase Auth's provider user info (zzaa; not served by any registry).
package authcore;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserInfoEntry {
    public final String userId;
    public final String providerId;
    public final String email;
    public final String displayName;
    public final String phoneNumber;
    public final boolean emailVerified;

    public UserInfoEntry(String userId, String providerId, String email, String displayName,
            String phoneNumber, boolean emailVerified) {
        this.userId = userId;
        this.providerId = providerId;
        this.email = email;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
        this.emailVerified = emailVerified;
    }

    public static UserInfoEntry fromJson(String json) throws JSONException {
        JSONObject info = new JSONObject(json);
        return new UserInfoEntry(info.optString("userId"), info.optString("providerId"),
                info.optString("email"), info.optString("displayName"), info.optString("phoneNumber"),
                info.optBoolean("isEmailVerified"));
    }
}
