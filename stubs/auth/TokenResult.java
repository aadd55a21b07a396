// Stand-in for Firebase Auth's GetTokenResult (not served by any registry).
package auth;

import java.util.Map;

public final class TokenResult {
    public final String token;
    public final Map<String, Object> claims;

    public TokenResult(String token, Map<String, Object> claims) {
        this.token = token;
        this.claims = claims;
    }
}
