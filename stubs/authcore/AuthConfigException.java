// Stand-in for Firebase Auth's configuration failure (not served by any registry).
package authcore;

public class AuthConfigException extends VerificationError {
    public AuthConfigException(String message) {
        super(message);
    }
}
