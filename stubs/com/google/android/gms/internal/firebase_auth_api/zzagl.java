// Stand-in for Google Play services' firebase_auth_api token state (not served by any registry).
package com.google.android.gms.internal.firebase_auth_api;

import auth.TokenResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class zzagl {
    public final String refreshToken;
    public final String accessToken;
    public final long expiresIn;
    public final long issuedAt;

    public zzagl(String refreshToken, String accessToken, long expiresIn, long issuedAt) {
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.issuedAt = issuedAt;
    }

    public static zzagl zzb(String json) throws zzzh {
        try {
            JSONObject state = new JSONObject(json);
            return new zzagl(state.optString("refresh_token", null), state.optString("access_token", null),
                    state.optLong("expires_in", 0L), state.optLong("issued_at", 0L));
        } catch (JSONException e) {
            throw new zzzh("Failed to parse token state", e);
        }
    }

    public long expiresAt() {
        return issuedAt + expiresIn * 1000L;
    }

    // Valid while more than five minutes remain before expiry.
    public boolean isValid() {
        return accessToken != null && expiresAt() > System.currentTimeMillis() + 300000L;
    }

    public TokenResult toTokenResult() {
        Map<String, Object> claims = new HashMap<>();
        claims.put("iat", issuedAt / 1000L);
        claims.put("exp", expiresAt() / 1000L);
        return new TokenResult(accessToken, claims);
    }
}
