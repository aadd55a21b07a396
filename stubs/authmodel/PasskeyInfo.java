// Stand-in for Firebase Auth's PasskeyInfo (not served by any registry).
package authmodel;

import org.json.JSONObject;

public final class PasskeyInfo {
    public final String name;
    public final String credentialId;

    public PasskeyInfo(String name, String credentialId) {
        this.name = name;
        this.credentialId = credentialId;
    }

    public static PasskeyInfo fromJson(JSONObject json) {
        return new PasskeyInfo(json.optString("name"), json.optString("credentialId"));
    }
}
