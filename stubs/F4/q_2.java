// Stand-in for Firebase Auth's token exchange result (not served by any registry).
package F4;

public final class q_2 {
    // The refresh token.
    public final String a;

    public q_2(String refreshToken) {
        a = refreshToken;
    }
}
